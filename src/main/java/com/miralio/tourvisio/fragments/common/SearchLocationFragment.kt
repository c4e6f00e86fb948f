/*
 * Lets the user pick a flight or hotel location by typing, by choosing from stored history, or
 * from the device position. Extras on the launching intent decide between flight and hotel and
 * between departure and arrival. Typed text is debounced on the main-thread handler and sent to
 * the departure or arrival autocomplete endpoint, and the results replace the history list. The
 * near-me path turns GPS on, checks permissions, reads the last location, geocodes it to a region
 * name and searches with that name through the same handler. Tapping any item stores it in
 * history, posts a selection event and closes the activity.
 */
package com.miralio.tourvisio.fragments.common

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.core.coreui.util.KeyboardUtil
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.SearchLocationAdapter
import com.miralio.tourvisio.databinding.SearchLocationFragmentBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.AutoCompleteRequest
import com.miralio.tourvisio.models.dto.request.DepartureLocation
import com.miralio.tourvisio.models.dto.response.AutoCompleteResponse
import com.miralio.tourvisio.models.enums.AutoCompleteType
import com.miralio.tourvisio.models.events.LocationSearchSelectionEvent
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.GpsUtils
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.SnackBarUtil
import com.miralio.tourvisio.utils.TourVisioDataStore
import io.paperdb.Paper
import java.io.IOException
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own item-click listener, so every adapter it builds, for history and for
 * results, sends taps back to onItemSelected.
 */
class SearchLocationFragment: TourVisioBaseFragment(), OnItemClickListener {

    /**
     * Set in onCreateView and never cleared here; every view access goes through the non-null
     * getter below, which throws if the binding has not been inflated yet.
     */
    private var _binding: SearchLocationFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Read only by searchArrival, and set only when the screen opens as a flight "to" search, so
     * the arrival request can carry the chosen departure point.
     */
    var fromLocation: AutoCompleteResponseItem? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Reassigned in onViewCreated from the intent extras; any searchType other than the flight one
     * means hotel, which also selects the hotel history store.
     */
    var isFlight = true
    var searchType: String? = null
    var searchSubType: String? = null
    /**
     * Meaningful only for flights; for hotels it stays true, but search() ignores it because
     * non-flight searches always take the arrival endpoint.
     */
    var isDeparture = true
    /**
     * Only written by callers outside this file; when true it forces productType 3 in
     * searchArrival, overriding the hotel value 2.
     */
    var isTwoWay = false

    /**
     * Time of the latest edit that scheduled a search; input_finish_checker compares against it.
     */
    var last_text_edit: Long = 0
    var delay: Long = 1000 // 1 seconds after user stops typing

    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Runs delay ms after the last qualifying edit; because onTextChanged removes any pending
     * copy, only the newest edit's check survives, which is the debounce.
     */
    private val input_finish_checker = Runnable {
        // With delay 1000, an edit at time T posts this for about T+1000, and the test only needs
        // now > T+500, so a check that fires on schedule passes it.
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            if (binding.searchEditText.text.toString() != "" && binding.searchEditText.text.toString().length >= 3) {
                search()
            }else{
                setHistoryView()
            }
        }
    }

    companion object {
        fun newInstance() = SearchLocationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchLocationFragmentBinding.inflate(inflater, container, false)
        // Needs an attached activity; getLocation later reads lastLocation from this client, so it
        // must be set before any near-me tap.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a 24dp fully rounded pink background for the info icon; with no activity every
        // step yields null and the background is cleared instead.
        val shapeAppearanceModel =
            activity?.let {
                ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, SizeHelper.convertDpToPixel(24f, it))
                    .build()
            }
        val shapeDrawable = shapeAppearanceModel?.let {
            MaterialShapeDrawable(it)
        }
        shapeDrawable?.fillColor =
            activity?.let { ContextCompat.getColor(it, R.color.very_light_pink) }
                ?.let { ColorStateList.valueOf(it) }

        ViewCompat.setBackground(binding.infoLayoutIconContainer, shapeDrawable)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        // Both extras may be missing, leaving the screen in hotel mode with arrival searches.
        searchType = activity?.intent?.extras?.getString("searchLocationType")
        searchSubType = activity?.intent?.extras?.getString("searchLocationSubType")
        // fromLocation is taken from the intent only for a flight "to" search, so flight "from"
        // and hotel searches send no departure filter.
        if (searchType == "searchLocationTypeFlight" && searchSubType == "searchLocationSubTypeFlightTo") {
            fromLocation =
                activity?.intent?.extras?.getParcelable("searchLocationFromLocation")
        }
        isFlight = searchType == "searchLocationTypeFlight"
        if (isFlight) {
            binding.searchEditText.hint = getString(R.string.search_location_flight_search_hint)
            binding.locationQuestionTextView.text = getString(R.string.location_search_flight_question)
            // Only the flight sub-type "searchLocationSubTypeFlightFrom" means departure; any
            // other flight sub-type, or none, searches arrivals.
            isDeparture = searchSubType == "searchLocationSubTypeFlightFrom"
        }

        //Location Showing Eligibility Check
        if (TourVisioDataStore().getLocationPermissionGiven()) {
            // The stored flag picks between the info banner and the near-me row; setHistoryView
            // repeats this same choice each time history is shown.
            binding.infoLayout.show()
            binding.nearMeLayout.hide()
        } else {
            binding.infoLayout.hide()
            binding.nearMeLayout.show()
        }

        //Location Showing Actions
        binding.nearMeLayout.setOnClickListener {
            getLocation()
        }
        binding.actionShowButton.setOnClickListener {
            getLocation()
        }
        binding.actionCloseButton.setOnClickListener {
            // Closing the banner resets the stored flag, so later history views show the near-me
            // row again.
            TourVisioDataStore().setLocationPermissionGiven(false)
            binding.infoLayout.hide()
            binding.nearMeLayout.show()
        }

        // Treats a tap released over the right compound drawable, the clear icon, as "clear the
        // text" and consumes the event; other touches fall through to the normal handling.
        binding.searchEditText.setOnTouchListener(View.OnTouchListener { v, event ->
            val DRAWABLE_RIGHT = 2
            if (event.action == MotionEvent.ACTION_UP) {
                try {
                    // With an empty field there is no right drawable, so the lookup throws, the
                    // exception is caught, and the touch is not consumed.
                    if (event.x >= (binding.searchEditText.width - binding.searchEditText.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        binding.searchEditText.setText("")
                        return@OnTouchListener true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = SearchLocationAdapter(ArrayList(), this)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancels the check queued by the previous keystroke before afterTextChanged may
                // queue a new one.
                handler.removeCallbacks(input_finish_checker)
            }

            // Any non-empty text shows the clear icon; at three or more characters a debounced
            // search is also queued, and below that the history is shown at once.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_round_close_24) },
                        null
                    )
                }
                if (s.length > 2) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_round_close_24) },
                        null
                    )
                    last_text_edit = System.currentTimeMillis()
                    // The search starts only if no further edit cancels this post within delay ms;
                    // typing "par" then "pari" quickly leaves only the check for "pari".
                    handler.postDelayed(input_finish_checker, delay)
                } else {
                    // One or two characters, or an empty field, bring back the history view, and
                    // an empty field also loses the clear icon.
                    setHistoryView()
                    if (s.isEmpty()) {
                        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        })

        binding.actionClearHistoryButton.setOnClickListener {
            context?.let {
                // Confirming wipes only the history for the current mode, flight or hotel, then
                // rebuilds the history view so the emptied list hides its section.
                val dialog = MaterialAlertDialogBuilder(it, R.style.Theme_App_MaterialAlertDialog)
                    .setTitle(getString(R.string.search_location_clear_history_title))
                    .setMessage(getString(R.string.search_location_clear_history_message))
                    .setNegativeButton(
                        getString(R.string.search_location_clear_history_negative_button)
                    ) { dialog, which ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        getString(R.string.search_location_clear_history_positive_button)
                    ) { dialog, which ->
                        dialog.dismiss()
                        if (isFlight) {
                            TourVisioDataStore().removeAllFlightSearchSuggestion()
                        } else {
                            TourVisioDataStore().removeAllHotelSearchSuggestion()
                        }
                        setHistoryView()
                    }
                    .show()
                // The buttons exist only after show(), so their colours are set after the dialog
                // is displayed.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.semantic_danger))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Theme.primaryColor)
            }
        }
        // Paper is initialised before the first setHistoryView call, which reads the stored
        // suggestions.
        Paper.init(requireContext())
        setHistoryView()
    }

    /**
     * Resets the screen to history mode: results hidden, empty message hidden, banner or near-me
     * row chosen by the stored flag, and the history section shown only when there is a stored
     * suggestion for the current mode.
     */
    private fun setHistoryView() {
        binding.searchHistoryLayout.show()
        binding.recyclerView.hide()
        if (TourVisioDataStore().getLocationPermissionGiven()) {
            binding.infoLayout.show()
            binding.nearMeLayout.hide()
        } else {
            binding.infoLayout.hide()
            binding.nearMeLayout.show()
        }
        binding.searchEmptyTextView.hide()

        if (isFlight) {
            val suggestionList = TourVisioDataStore().getFlightSearchSuggestionList()
            // A null list counts as size 0, so the history section is hidden instead of showing an
            // empty list.
            if ((suggestionList?.size ?: 0) > 0) {
                binding.historyRecyclerView.adapter = SearchLocationAdapter(suggestionList ?: ArrayList(), this)
            } else {
                binding.searchHistoryLayout.hide()
            }
        } else {
            val suggestionList = TourVisioDataStore().getHotelSearchSuggestionList()
            if ((suggestionList?.size ?: 0) > 0) {
                binding.historyRecyclerView.adapter = SearchLocationAdapter(suggestionList ?: ArrayList(), this)
            } else {
                binding.searchHistoryLayout.hide()
            }
        }
    }

    /**
     * Called once a search returns items; history, banner, near-me row and the empty message are
     * all hidden so only results remain.
     */
    internal fun setSearchView() {
        binding.recyclerView.show()
        binding.searchHistoryLayout.hide()
        binding.nearMeLayout.hide()
        binding.infoLayout.hide()
        binding.searchEmptyTextView.hide()
    }

    internal fun setSearchEmptyView() {
        binding.recyclerView.hide()
        binding.searchHistoryLayout.hide()
        binding.nearMeLayout.hide()
        binding.infoLayout.hide()
        binding.searchEmptyTextView.show()
        // The message includes the current field text, which for a near-me search is the geocoded
        // region name.
        binding.searchEmptyTextView.text = getString(R.string.search_location_not_found, binding.searchEditText.text.toString())
    }

    /**
     * Routes the current field text: flight departures go to the departure endpoint, while flight
     * arrivals and every hotel search go to the arrival endpoint.
     */
    internal fun search() {
        if (isFlight) {
            if (isDeparture){
                searchDeparture(binding.searchEditText.text.toString())
            }else{
                searchArrival(binding.searchEditText.text.toString())
            }
        }else {
            searchArrival(binding.searchEditText.text.toString())
        }
    }

    private fun searchArrival(keyword: String) {
        // Defaults describe a flight arrival search; the mode checks below then overwrite fields
        // on this same request object.
        val request = AutoCompleteRequest(3, null, keyword, "1")

        if (!isFlight) {
            request.productType = 2
            request.serviceType = null
        }
        // Checked after the hotel branch, so a hotel two-way search sends productType 3, not 2.
        if (isTwoWay) {
            request.productType = 3
        }
        if (fromLocation != null) {
            request.departureLocations = ArrayList()
            // The item's type id is mapped through AutoCompleteType to a location type id; if any
            // step yields null, null is passed on and departureLocation decides what, if anything,
            // to add.
            val locationTypeId = fromLocation?.type?.let {
                AutoCompleteType.fromId(
                    it
                )?.mapLocationType()?.id()
            }
            fromLocation!!.departureLocation(locationTypeId)?.let {
                (request.departureLocations as ArrayList<DepartureLocation>).add(it)
            }
        }

        // Every path below dismisses the progress view: once in onResponse, whether or not the
        // call succeeded, and once in onFailure.
        progressViewHelper?.show()
        NetworkManager().getAPIService()?.getArrivalAutoComplete(request)
            ?.enqueue(object : Callback<TourVisioResponse<AutoCompleteResponse>> {
                override fun onResponse(
                    call: Call<TourVisioResponse<AutoCompleteResponse>>,
                    response: Response<TourVisioResponse<AutoCompleteResponse>>
                ) {
                    progressViewHelper?.dismiss()
                    // An HTTP error shows the network dialog and then leaves the current view
                    // unchanged, since the success branch below is skipped.
                    if (!response.isSuccessful) {
                        activity?.let {
                            DialogUtil(it).showNetworkError()
                        }
                    }
                    if (response.isSuccessful && binding.recyclerView != null) {
                        // A missing body, a missing items list or an empty list all count as 0
                        // items and lead to the "not found" view.
                        if ((response.body()?.body?.items?.size ?: 0) > 0) {
                            binding.recyclerView.adapter = SearchLocationAdapter(
                                response.body()?.body?.items ?: ArrayList(),
                                this@SearchLocationFragment
                            )
                            setSearchView()
                        } else {
                            setSearchEmptyView()
                        }
                    }
                }

                // Transport failures, such as no connection or a parse error, show the same
                // network dialog as HTTP errors.
                override fun onFailure(
                    call: Call<TourVisioResponse<AutoCompleteResponse>>,
                    t: Throwable
                ) {
                    activity?.let {
                        DialogUtil(it).showNetworkError()
                    }
                    progressViewHelper?.dismiss()
                }

            })
    }

    private fun searchDeparture(keyword: String) {
        progressViewHelper?.show()
        // Departure lookups send no product filter and no departure list; result handling is the
        // same as in searchArrival.
        val request = AutoCompleteRequest(3, null, keyword, null)
        NetworkManager().getAPIService()?.getDepartureAutoComplete(request)
            ?.enqueue(object : Callback<TourVisioResponse<AutoCompleteResponse>> {
                override fun onResponse(
                    call: Call<TourVisioResponse<AutoCompleteResponse>>,
                    response: Response<TourVisioResponse<AutoCompleteResponse>>
                ) {
                    progressViewHelper?.dismiss()
                    if (!response.isSuccessful) {
                        activity?.let {
                            DialogUtil(it).showNetworkError()
                        }
                    }
                    if (response.isSuccessful && binding.recyclerView != null) {
                        if ((response.body()?.body?.items?.size ?: 0) > 0) {
                            binding.recyclerView.adapter = SearchLocationAdapter(
                                response.body()?.body?.items ?: ArrayList(),
                                this@SearchLocationFragment
                            )
                            setSearchView()
                        } else {
                            setSearchEmptyView()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<TourVisioResponse<AutoCompleteResponse>>,
                    t: Throwable
                ) {
                    activity?.let {
                        DialogUtil(it).showNetworkError()
                    }
                    progressViewHelper?.dismiss()
                }

            })
    }

    /**
     * Does nothing without a context; when GpsUtils reports GPS as off, the callback also does
     * nothing, so the user stays on the current view.
     */
    fun getLocation() {
        context?.let {
            GpsUtils(it).turnGPSOn(object : GpsUtils.GpsListener {
                override fun gpsStatus(isGPSEnable: Boolean) {
                    if (isGPSEnable) {
                        // A request is made only when neither fine nor coarse permission is held;
                        // holding just coarse is enough to read the last location.
                        if (ActivityCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                activity!!,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Request code 1234 is matched in onRequestPermissionsResult, which
                            // calls getLocation again once fine location is granted.
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                1234
                            )
                        } else {
                            // Uses the cached last fix rather than requesting a fresh one, so a
                            // device with no recent fix gets the "not found" snackbar below.
                            fusedLocationClient.lastLocation
                                .addOnFailureListener { e ->
                                    Log.e("location error", e.toString())
                                }
                                .addOnSuccessListener { location ->
                                    // The last known location can be null.
                                    if (activity != null && location != null) {
                                        // The banner and near-me row are hidden before geocoding;
                                        // searchCity then fills the field and the results replace
                                        // the history view.
                                        binding.nearMeLayout.hide()
                                        binding.infoLayout.hide()
                                        getLocationName(location.latitude, location.longitude)

                                    }else{
                                        // A null location, or a detached fragment, ends the
                                        // near-me flow with a validation snackbar and no search.
                                        activity?.let {
                                            SnackBarUtil(binding.root).showValidationView(getString(R.string.search_location_not_found_message))
                                        }
                                    }
                                }
                        }
                    }
                }
            })
        }
    }



    /**
     * Stores the item in the current mode's history before posting the event and finishing, so the
     * next visit lists it.
     */
    override fun onItemSelected(autoCompleteResponseItem: AutoCompleteResponseItem) {
        if (isFlight) {
            TourVisioDataStore().addFlightSearchSuggestion(autoCompleteResponseItem)
        } else {
            TourVisioDataStore().addHotelSearchSuggestion(autoCompleteResponseItem)
        }
        // Listeners receive the original type and sub-type extras along with the item, so one
        // event type can serve flight from, flight to and hotel screens.
        EventBus.getDefault().post(LocationSearchSelectionEvent(searchType, searchSubType, autoCompleteResponseItem))
        KeyboardUtil.hideKeyboard(requireActivity())
        activity?.finish()
    }

    fun getLocationName(latitude: Double, longtitude: Double): String {
        var cityName: String = "Not Found"
        // Requires an attached fragment; requireContext throws if called after detach.
        val gcd = Geocoder(requireContext(), Locale.getDefault())
        try {
            // Only API level 33 exactly takes the listener branch. There the result arrives later,
            // so this method returns "Not Found" and the search is started from the callback.
            // Every other level, newer ones included, runs the blocking call on a worker thread,
            // so this method also returns "Not Found" and the field is filled on the main thread.
            if (Build.VERSION.SDK_INT == 33) {
                gcd.getFromLocation(latitude, longtitude, 10,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // The listener may run off the main thread, so searchCity is posted to
                            // the main-looper handler because it touches views.
                            handler.post { searchCity(addresses) }
                        }

                    })
            } else {
                // The blocking lookup runs on a new thread; an IOException there is caught inside
                // the thread, and no search starts.
                Thread {
                    try {
                        val addresses: List<Address> =
                            gcd.getFromLocation(latitude, longtitude, 10) ?: listOf()
                        handler.post { searchCity(addresses) }
                    } catch (e: IOException) {
                        e.printStackTrace();
                    }
                }.start()
            }

        } catch (e: IOException) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * The last address with a non-blank adminArea fills the text and one search starts. setText
     * also fires the TextWatcher, whose debounced search is cancelled so only this search runs.
     */
    private fun searchCity(addresses: List<Address?>) {
        // For addresses whose adminArea values are [null, "A", ""], the result is "A"; if no
        // address has a non-empty adminArea, the method returns without changing the field.
        val cityName = addresses.lastOrNull { !it?.adminArea.isNullOrEmpty() }?.adminArea ?: return
        binding.searchEditText.setText(cityName);
        handler.removeCallbacks(input_finish_checker)
        search()
        println("city ::  $cityName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result carrying request code 1234 restarts the location flow, so
        // returning from a settings screen retries without another tap.
        if (resultCode == Activity.RESULT_OK && requestCode == 1234)
            getLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a grant of the fine-location request made in getLocation retries; a denial or an
        // unrelated request code leaves the screen as it is.
        if (requestCode == 1234 && permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            getLocation()
    }
}
