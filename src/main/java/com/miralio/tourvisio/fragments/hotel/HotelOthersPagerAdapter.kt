/*
 * Backs a three-page picker dialog: page 0 edits hotel rooms and guests, page 1 picks a
 * nationality from a searchable list, and page 2 picks a currency from radio buttons. Each page's
 * binding is created only when the pager instantiates that page, and the getters later read the
 * choices back from those bindings, so they work only after their page has been built. Row
 * callbacks from the room and nationality lists come back into this adapter, which updates the
 * stored room list or the selected nationality and rebuilds or reselects the list.
 */
package com.miralio.tourvisio.fragments.hotel

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.miralio.core.coreui.views.MRadioButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.SimpleSingleSelectionItemAdapter
import com.miralio.tourvisio.adapters.common.SimpleSingleSelectionItemClickListener
import com.miralio.tourvisio.adapters.hotel.RoomAdapter
import com.miralio.tourvisio.adapters.viewholders.hotel.AddRoomListener
import com.miralio.tourvisio.adapters.viewholders.hotel.RoomListener
import com.miralio.tourvisio.databinding.OtherNationalitySearchPickerViewBinding
import com.miralio.tourvisio.databinding.OthersPickerGuestViewBinding
import com.miralio.tourvisio.databinding.OthersPickerRadioButtonsViewBinding
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.HeaderItem
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.CounterView
import com.miralio.tourvisio.views.CounterViewListener

class HotelOthersPagerAdapter(
	var context: Fragment,
	var currencyList: ArrayList<Currency>?,
	var dialog: Dialog,
	var roomCriteriaList: MutableList<Any>,
	) : PagerAdapter(), CounterViewListener, AddRoomListener, SimpleSingleSelectionItemClickListener, RoomListener {

	/**
	 * These bindings are assigned only in instantiateItem, so any method using one throws
	 * UninitializedPropertyAccessException if its page has not been instantiated yet.
	 */
	lateinit var otherNationalityBinding: OtherNationalitySearchPickerViewBinding
	lateinit var currencyLayoutBinding: OthersPickerRadioButtonsViewBinding
	lateinit var guestLayoutBinding: OthersPickerGuestViewBinding
	/**
	 * Kept apart from the list adapter so the choice survives the list being rebuilt after each
	 * search edit.
	 */
	var selectedNationality: Nationality? = null
	var guestLayout: View? = null
	var nationalityMainLayout: View? = null
	var currencyLayout: View? = null
	var passengerViewList: List<CounterView> = arrayListOf()

	override fun instantiateItem(collection: ViewGroup, position: Int): Any {
		val layoutInflater = LayoutInflater.from(collection.context)

		when (position) {
			0 -> {
				guestLayoutBinding = OthersPickerGuestViewBinding.inflate(layoutInflater, collection, false)
				// The room adapter gets this pager adapter as its listener, so its add and remove
				// clicks arrive at onAddRoomClicked and onRoomRemoved.
				val adapter = RoomAdapter(roomCriteriaList, this , this)
				guestLayoutBinding.recyclerView.adapter = adapter
				collection.addView(guestLayoutBinding.root)
				return guestLayoutBinding.root
			}
			1 -> {
				otherNationalityBinding = OtherNationalitySearchPickerViewBinding.inflate(layoutInflater, collection, false)
				// If the session has no nationalities, the list and search listener are never set
				// up and selectedNationality stays null.
				TourVisioSessionUtil.nationalities?.let {
					otherNationalityBinding.recyclerView.adapter = SimpleSingleSelectionItemAdapter(it, this, 0)
					otherNationalityBinding.searchTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
						// A new adapter starts with no selection, so the current selection is
						// applied again after every edit of the search text.
						override fun afterTextChanged(p0: Editable?) { otherNationalityBinding.recyclerView.adapter = SimpleSingleSelectionItemAdapter(getFilteredList(p0.toString()), this@HotelOthersPagerAdapter, 0) 
							selectNationality(selectedNationality)
						}
						override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
						override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
					})
					// The saved choice comes from the fragment arguments; a missing one falls back
					// to the default nationality inside selectNationality.
					selectNationality(context.arguments?.getParcelable("otherSelectionSelectedNationality"))
				}
				collection.addView(otherNationalityBinding.root)
				return otherNationalityBinding.root
			}
			2 -> {
				currencyLayoutBinding = OthersPickerRadioButtonsViewBinding.inflate(layoutInflater, collection, false)
				// Buttons are added in list order, so a child's index in the group equals its
				// currency's index in currencyList, which both currency getter and setter depend
				// on.
				currencyList?.forEach {
					val radioButton = MRadioButton(context.context!!)
					radioButton.value = "${it.code} - ${it.name}"
					radioButton.setTextColor(ContextCompat.getColor(context.requireContext(), R.color.neutral_three))
					currencyLayoutBinding.radioGroupContainer.addView(radioButton)
				}
				val currency: Currency? = context.arguments?.getParcelable("otherSelectionSelectedCurrencyModel")
				setSelectedCurrency(currency)
				collection.addView(currencyLayoutBinding.root)
				return currencyLayoutBinding.root
			}
		}

		val layout = layoutInflater.inflate(R.layout.others_picker_seat_class_view, collection, false) as ViewGroup
		collection.addView(layout)
		return layout
	}

	/**
	 * Matches case-insensitively on each nationality's toString; a null search becomes "" and
	 * keeps every entry.
	 */
	private fun getFilteredList(search: String?): List<Any> {
		return mutableListOf<Any>().apply {
			TourVisioSessionUtil.nationalities?.forEach {
				if (it.toString().lowercase().contains(search?.lowercase() ?: ""))
					add(it)
			}
		}
	}

	override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
		collection.removeView(view as View)
	}

	override fun getCount(): Int {
		return 3
	}

	/**
	 * instantiateItem returns the page's root view itself, so an identity check is enough.
	 */
	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return view === `object`
	}

	override fun getPageTitle(position: Int): CharSequence {
		return when (position) {
			0 -> context.getString(R.string.hotel_search_other_guest_title)
			1 -> context.getString(R.string.hotel_search_other_nationality_title)
			2 -> context.getString(R.string.other_currency_title)
			else -> context.getString(R.string.flight_search_other_passenger_title)
		}
	}

	override fun onValueChanged(view: CounterView, value: Int) {
		val newPassengerList: MutableList<Passenger> = ArrayList()

		for (passengerCounterView in passengerViewList) {
			if (passengerCounterView.getValue() != 0) {
				passengerCounterView.getPassenger()?.let {
					newPassengerList.add(it)
				}
			}
		}
	}

	fun getRoomCriterias(): List<RoomCriteria> {
		(guestLayoutBinding.recyclerView.adapter as RoomAdapter).data.let {
			roomCriteriaList = it
			if (it.contains(HeaderItem("")))
				it.remove(HeaderItem(""))
		}

		for (room in roomCriteriaList as MutableList<RoomCriteria>){
			// Child ages are cut to the child count: child 2 with ages [5, 7, 9] gives [5, 7], and
			// a null child gives an empty list.
			room.childAges = room.childAges.take(room.child ?: 0).toMutableList()
		}

		return roomCriteriaList as MutableList<RoomCriteria>
	}


	fun getSelectedNationality1(): Nationality? {
		return selectedNationality
	}

	fun getSelectedCurrency(): Currency? {
		// The checked button is mapped back to a currency through its child index.
		val radioGroupId = currencyLayoutBinding.radioGroupContainer.checkedRadioButtonId
		val radioButton = currencyLayoutBinding.radioGroupContainer.findViewById<View>(radioGroupId)

		val selectedIndex = currencyLayoutBinding.radioGroupContainer.indexOfChild(radioButton)
		return currencyList?.get(selectedIndex)
	}

	/**
	 * A null argument is replaced by a currency built from the default code; a match by code swaps
	 * in the list's own instance so indexOf finds it. For example, if the default code matches the
	 * third entry, index 2 is checked, and if indexOf returns -1, no button is changed.
	 */
	fun setSelectedCurrency(selectedCurrency: Currency?) {
		var sCurrency = selectedCurrency

		if (sCurrency == null){
			sCurrency = Currency(TourVisioSettings.DEFAULT_CURRENCY.value as String)
		}

		currencyList!!.forEach {
			if (it.code == sCurrency?.code) {
				sCurrency = it
			}
		}

		sCurrency?.let { currencyList?.indexOf(it) }?.takeIf { it >= 0 }?.let {
			val radioButton: View = currencyLayoutBinding.radioGroupContainer.getChildAt(it)
			(radioButton as MRadioButton).isChecked = true
		}
	}

	/**
	 * Matching is by id against the adapter's current data, which may be a filtered subset. If the
	 * nationality is not in that subset, index stays -1, yet selectedNationality is still set to
	 * the requested value.
	 */
	fun selectNationality(nationality: Nationality?) {
		var sNationality : Nationality? = nationality

		if (sNationality == null) {
			sNationality = Nationality(TourVisioSettings.DEFAULT_NATIONALITY.value as String)
		}

		var index = -1
		(otherNationalityBinding.recyclerView.adapter as SimpleSingleSelectionItemAdapter).data!!.forEachIndexed { i, it ->
			if ((it as Nationality).id == sNationality?.id) {
				sNationality = it
				index = i
			}
		}
		selectedNationality = sNationality
		(otherNationalityBinding.recyclerView.adapter as SimpleSingleSelectionItemAdapter).selectPosition(index)
	}

	/**
	 * A tapped row goes through the same id matching as a restored selection.
	 */
	override fun onItemSelected(item: Any?, position: Int) { selectNationality(item as Nationality) }

	override fun onRoomRemoved(position: Int) { setRoomCriteriaList(true, position) }

	override fun onAddRoomClicked() { setRoomCriteriaList(false) }

	/**
	 * The adapter's own list is changed in place and a new RoomAdapter is built from it. Removing
	 * position 1 of three rooms leaves two; adding appends an empty RoomCriteria and ignores
	 * position.
	 */
	private fun setRoomCriteriaList(isRemoved: Boolean, position: Int = 0){
		val dataList = (guestLayoutBinding.recyclerView.adapter as RoomAdapter).getDataList()
		roomCriteriaList = dataList

		if (isRemoved)
			dataList.removeAt(position)
		else
			dataList.add(RoomCriteria())

		guestLayoutBinding.recyclerView.adapter = RoomAdapter(roomCriteriaList, this, this)
	}

}
