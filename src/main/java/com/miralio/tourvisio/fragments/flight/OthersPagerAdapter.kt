/*
 * Runs a three-page pager inside a picker dialog: page 0 holds one counter per passenger type,
 * page 1 a seat-class radio group, and page 2 a radio list built from the currencies.
 * instantiateItem inflates each page and then seeds it from the host fragment's arguments through
 * the passengers, selectedClass and selectedCurrency setters. The getters of those same properties
 * read the choices back from the bindings, so each one works only after its page has been
 * instantiated. Counter changes come back through onValueChanged, which checks the total and
 * pushes the changed counter back, showing a snackbar anchored on the host OthersPickerFragment's
 * submit button.
 */
package com.miralio.tourvisio.fragments.flight

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.miralio.core.coreui.views.MRadioButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.OthersPickerPassengerViewBinding
import com.miralio.tourvisio.databinding.OthersPickerRadioButtonsViewBinding
import com.miralio.tourvisio.databinding.OthersPickerSeatClassViewBinding
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.models.enums.PassengerType
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.SnackBarUtil
import com.miralio.tourvisio.views.CounterView
import com.miralio.tourvisio.views.CounterViewListener

/**
 * context must be an OthersPickerFragment, since onValueChanged casts it to one; it also supplies
 * the arguments and strings, and requireContext for building the currency buttons.
 */
class OthersPagerAdapter(
    var context: Fragment,
    var currencyList: ArrayList<Currency>?,
    var dialog: Dialog
) : PagerAdapter(), CounterViewListener {

    /**
     * These bindings are assigned only when their page is instantiated, so touching a matching
     * property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var passengerLayoutBinding: OthersPickerPassengerViewBinding
    private lateinit var flightClassBinding: OthersPickerSeatClassViewBinding
    private lateinit var currencyLayoutBinding: OthersPickerRadioButtonsViewBinding
    /**
     * Filled in a fixed order: adult, child, baby, student, young, teacher, senior, military; both
     * passengers and onValueChanged walk it in that order.
     */
    var passengerViewList = mutableListOf<CounterView>()
    override fun getCount() = 3

    /**
     * instantiateItem returns the page's root view as its key, so identity with the view is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        when (position) {
            0 -> {
                passengerLayoutBinding =  OthersPickerPassengerViewBinding.inflate(inflater, collection, false)
                // Page 0 can be destroyed and instantiated again as the pager moves; clearing
                // first keeps old counters from piling up and being counted twice.
                this.passengerViewList.clear()
                passengerLayoutBinding.adultCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_adult_title),
                    PassengerType.Adult
                )
                // Adults start at 1, and the saved passengers applied at the end of this branch
                // may override that.
                passengerLayoutBinding.adultCounterView.setValue(1)
                this.passengerViewList.add(passengerLayoutBinding.adultCounterView)

                passengerLayoutBinding.childCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_child_title),
                    PassengerType.Child
                )
                this.passengerViewList.add(passengerLayoutBinding.childCounterView)

                passengerLayoutBinding.babyCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_baby_title),
                    PassengerType.Baby
                )
                this.passengerViewList.add(passengerLayoutBinding.babyCounterView)

                passengerLayoutBinding.studentCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_student_title),
                    PassengerType.Student
                )
                this.passengerViewList.add(passengerLayoutBinding.studentCounterView)
                passengerLayoutBinding.youngCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_young_title),
                    PassengerType.Young
                )
                this.passengerViewList.add(passengerLayoutBinding.youngCounterView)

                passengerLayoutBinding.teacherCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_teacher_title),
                    PassengerType.Teacher
                )
                this.passengerViewList.add(passengerLayoutBinding.teacherCounterView)

                passengerLayoutBinding.seniorCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_senior_title),
                    PassengerType.Senior
                )
                this.passengerViewList.add(passengerLayoutBinding.seniorCounterView)

                passengerLayoutBinding.militaryCounterView.setTitleAndType(
                    collection.context.getString(R.string.flight_search_other_military_title),
                    PassengerType.Military
                )
                this.passengerViewList.add(passengerLayoutBinding.militaryCounterView)

                // Every counter reports its changes to onValueChanged.
                for (passengerView in this.passengerViewList) {
                    passengerView.setListener(this)
                }
                collection.addView(passengerLayoutBinding.root)
                // This runs after the list is filled, because the passengers setter finds counters
                // through passengerViewList; types absent from the saved list keep their defaults.
                this.passengers = context.arguments?.getParcelableArrayList("otherSelectionSelectedPassengersModel")
                return passengerLayoutBinding.root
            }
            1 -> {
                flightClassBinding =  OthersPickerSeatClassViewBinding.inflate(inflater, collection, false)
                collection.addView(flightClassBinding.root)
                // The setter maps the saved class to a radio child index (null picks child 0).
                this.selectedClass = context.arguments?.getParcelable("otherSelectionSelectedClassModel")
                return flightClassBinding.root
            }
            2 -> {
                currencyLayoutBinding =  OthersPickerRadioButtonsViewBinding.inflate(inflater, collection, false)
                // Buttons are added in list order, so radio child i stands for currencyList[i];
                // the selectedCurrency getter and setter both rely on that.
                currencyList?.let {
                    for (currency in it) {
                        val mRadioButton = MRadioButton(context.requireContext())
                        mRadioButton.setValue(currency.code + " - " + currency.name)
                        mRadioButton.setTextColor(ContextCompat.getColor(context.requireContext(), R.color.neutral_three))
                        currencyLayoutBinding.radioGroupContainer.addView(mRadioButton)
                    }
                }
                // The saved currency is used only if the list holds an equal entry; otherwise the
                // first entry is passed on.
                val containsSelectedCurrency = currencyList?.contains(
                    context.arguments?.getParcelable<Currency>("otherSelectionSelectedCurrencyModel")
                ) == true
                if (containsSelectedCurrency) {
                    selectedCurrency = context.arguments?.getParcelable("otherSelectionSelectedCurrencyModel")
                } else {
                    // If currencyList is null or empty, nothing is selected.
                    selectedCurrency = currencyList?.firstOrNull()
                }

                collection.addView(currencyLayoutBinding.root)
                return currencyLayoutBinding.root
            }
        }
        // Positions outside 0..2 get a bare seat-class layout with no binding or state.
        val layout = inflater.inflate(
            R.layout.others_picker_seat_class_view,
            collection, false
        ) as ViewGroup
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The bindings still point at the removed views until the page is instantiated again.
        collection.removeView(view as View)
    }

    /**
     * Builds one Passenger per counter with a nonzero value, skipping counters whose getPassenger
     * gives null; e.g. adults 2 and child 1 yield two entries.
     */
    var passengers: List<Passenger>?
        get() {
            val models = mutableListOf<Passenger>()
            for (passengerView in this.passengerViewList) {
                if (passengerView.getValue() != 0) {
                    passengerView.getPassenger()?.let {
                        models.add(it)
                    }
                }
            }
            return models
        }
        set(passengerModels) {
            // A null list leaves the counters unchanged; each model sets only the first counter
            // whose type matches its own.
            if (passengerModels != null) {
                for (passengerModel in passengerModels) {
                    for (passengerView in this.passengerViewList) {
                        if (passengerView.getType()?.type == passengerModel.type) {
                            passengerView.setValue(passengerModel.count)
                            break
                        }
                    }
                }
            }
        }

    /**
     * Child 0 of the group means no class: index 0 gives null and index k gives FlightClass.from(k
     * - 1), so the third button (index 2) maps to FlightClass.from(1).
     */
    var selectedClass: FlightClass?
        get() {
            val index: Int
            val radioGroup: RadioGroup = flightClassBinding.radioGroupContainer
            val selectedId = radioGroup.checkedRadioButtonId
            val radioButton: RadioButton? = radioGroup.findViewById(selectedId)
            index = radioGroup.indexOfChild(radioButton)
            return if (index == 0) {
                null
            } else FlightClass.from(index - 1)
        }
        set(flightClassModel) {
            // This is the getter's mapping in reverse: a class with i = 0 selects child 1, and
            // null selects child 0.
            val index = if (flightClassModel != null) 1 + flightClassModel.i else 0
            val selectedChild: View? = flightClassBinding.radioGroupContainer.getChildAt(index)
            if (selectedChild is MRadioButton) {
                selectedChild.setChecked(true)
            }
            val first = flightClassBinding.radioGroupContainer.getChildAt(0)
            if (first is MRadioButton) {
                // jumpDrawablesToCurrentState ends any running drawable transition, so the button
                // shows its state without an animation.
                first.jumpDrawablesToCurrentState()
            }
        }

    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> return context.getString(R.string.flight_search_other_passenger_title)
            1 -> return context.getString(R.string.flight_search_other_seat_class_title)
            2 -> return context.getString(R.string.other_currency_title)
        }
        // Any other position falls back to the passenger title.
        return context.getString(R.string.flight_search_other_passenger_title)
    }

    /**
     * Rebuilds the picked passengers the same way as the passengers getter, then undoes the change
     * that put sum() at a limit.
     */
    override fun onValueChanged(view: CounterView, value: Int) {
        val passengerModels = ArrayList<Passenger>()
        for (passengerView in this.passengerViewList) {
            if (passengerView.getValue() != 0) {
                passengerView.getPassenger()?.let {
                    passengerModels.add(it)
                }
            }
        }
        // A context that is not an OthersPickerFragment makes this cast throw ClassCastException.
        val othersPickerFragment = context as OthersPickerFragment
        if (passengerModels.sum() == 0) {
            // When sum() is 0, the counter that changed is set back to 1, so the picker never ends
            // with no passengers.
            SnackBarUtil(othersPickerFragment.submitButton)
                .showValidationView(context.getString(R.string.flight_search_other_passenger_validation_least_message))
            view.setValue(1)
        } else if (passengerModels.sum() == 10) {
            // When sum() is 10, the counter that changed steps back by one, e.g. from 4 to 3, and
            // the snackbar shows the upper-limit message.
            SnackBarUtil(othersPickerFragment.submitButton)
                .showValidationView(context.getString(R.string.flight_search_other_passenger_validation_most_message))
            view.setValue(view.getValue() - 1)
        }
    }

    var selectedCurrency: Currency?
        get() {
            // The checked button's child index is used directly as the position in currencyList,
            // which holds because the buttons were built in list order.
            val selectedId = currencyLayoutBinding.radioGroupContainer.checkedRadioButtonId
            val radioButton: RadioButton? = currencyLayoutBinding.radioGroupContainer.findViewById(selectedId)
            val index = currencyLayoutBinding.radioGroupContainer.indexOfChild(radioButton)

            return currencyList?.get(index)
        }
        set(currencyModel) {
            // A null model becomes a Currency built from the DEFAULT_CURRENCY setting; the loop
            // then takes any list entry whose code equals that setting, and when several match,
            // the last one wins.
            var currency =
                currencyModel ?: Currency(TourVisioSettings.DEFAULT_CURRENCY.value as String?)
            for (c in currencyList.orEmpty()) {
                if (c.code == TourVisioSettings.DEFAULT_CURRENCY.value) {
                    currency = c
                }
            }
            if (currency != null && this.currencyList != null) {
                // indexOf works by equality; if nothing matches it gives -1, getChildAt returns
                // null for that index, and no button is checked.
                val index: Int = this.currencyList!!.indexOf(currency)
                val selectedChild: View? = currencyLayoutBinding.radioGroupContainer.getChildAt(index)
                if (selectedChild is MRadioButton) {
                    selectedChild.setChecked(true)
                }
                val first = currencyLayoutBinding.radioGroupContainer.getChildAt(index)
                if (first is MRadioButton) {
                    first.jumpDrawablesToCurrentState()
                }
            }
        }
}
