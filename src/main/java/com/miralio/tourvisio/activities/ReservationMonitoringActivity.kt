/*
 * Shows a list of reservations and opens a reservation's details on top of it. The list fragment
 * is added into R.id.flight_fragment at startup. Choosing a reservation calls openDetailFragment,
 * which fetches its details over the network while the progress view is shown. A detail fragment
 * is added only when a successful response carries reservation data.
 */
package com.miralio.tourvisio.activities

import android.os.Bundle
import android.widget.Toast
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.databinding.ActivityReservationMonitoringBinding
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringDetailFragment
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringFragment
import com.miralio.tourvisio.models.Reservation
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.ReservationDetailRequest
import com.miralio.tourvisio.models.dto.response.ReservationDetailResponse
import com.miralio.tourvisio.utils.NetworkManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationMonitoringActivity : TourVisioBaseActivity() {

    private lateinit var binding: ActivityReservationMonitoringBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationMonitoringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadUI()
    }

    private fun loadUI() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val fragment = ReservationMonitoringFragment.newInstance()
        // newInstance returns a nullable fragment, and on null nothing is added and the container
        // stays empty.
        fragment?.let { supportFragmentManager.beginTransaction().add(R.id.flight_fragment, it).commit() }
    }

    /**
     * Entry point for the list fragment; the detail screen appears only after the asynchronous
     * request in getReservation completes.
     */
    fun openDetailFragment(model: Reservation) {
        getReservation(model)
    }

    /**
     * Pops one entry from fragmentManager's back stack if it has any, otherwise falls back to the
     * default back behaviour.
     */
    override fun onBackPressed() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    private fun getReservation(model: Reservation) {
        // A reservation without a number is ignored before any progress view or request is
        // started.
        if (model.reservationNumber == null) return

        progressViewHelper?.show()
        val request = ReservationDetailRequest(model.reservationNumber)
        NetworkManager().getAPIService()?.getReservationDetail(request)?.enqueue(object : Callback<TourVisioResponse<ReservationDetailResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<ReservationDetailResponse>>, t: Throwable) {
                progressViewHelper?.dismiss()
                Toast.makeText(this@ReservationMonitoringActivity, t.message.toString(), Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<TourVisioResponse<ReservationDetailResponse>>,
                                    response: Response<TourVisioResponse<ReservationDetailResponse>>) {
                // The progress view is hidden first on both callbacks. An unsuccessful HTTP
                // status, a null body or null reservationData then ends silently with no message.
                progressViewHelper?.dismiss()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.body.reservationData != null) {
                            val fragment = ReservationMonitoringDetailFragment.newInstance(model, it.body.reservationData!!)
                            // The detail fragment is added over the list in the same container and
                            // recorded on the back stack.
                            fragment?.let { supportFragmentManager.beginTransaction().add(R.id.flight_fragment, it).addToBackStack(null).commit() }
                        }
                    }
                }
            }
        })
    }


}
