/*
 * Shows the outcome of a payment, read from the host activity's intent, and lets the user open the
 * booked reservation. onCreateView inflates the binding, then onViewCreated reads the
 * paymentResult flag and calls loadUI. loadUI picks the success or failure layout, title,
 * animation and description, and on success takes the text from session data chosen by the
 * passenger flow type. The details button calls getReservationDetail, which requests the
 * reservation by the number in the session's commit response and, on a usable reply, opens
 * ReservationDetailActivity and finishes the host.
 */
package com.miralio.tourvisio.fragments.common.payment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.ReservationDetailActivity
import com.miralio.tourvisio.databinding.PaymentResultFragmentBinding
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.ReservationDetailRequest
import com.miralio.tourvisio.models.dto.response.ReservationDetailResponse
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentResultFragment : TourVisioBaseFragment() {

    companion object {
        fun newInstance() = PaymentResultFragment()
    }

    /**
     * Holds the view binding from onCreateView; the binding getter throws if read while this is
     * null, so use it only after inflation.
     */
    private var _binding: PaymentResultFragmentBinding? = null
    private val binding get() = _binding!!

    private var topView: View? = null
    /**
     * Defaults to false and is set from the paymentResult extra before loadUI runs.
     */
    private var isSuccess = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = PaymentResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing extra gives false, but the !! throws if there is no activity or no intent.
        isSuccess = activity?.intent?.getBooleanExtra(
                "paymentResult",
                false
        )!!
        loadUI()
    }

    private fun loadUI() {

        // The navigation, new reservation and try again actions all just finish the host activity.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        if (isSuccess) {
            // Close the remaining booking-flow activities
            val intent = Intent("finish_all_bridge_activities")
            activity?.sendBroadcast(intent)

            binding.resultAnimationView.setAnimation("success.json")
            binding.successLayout.visibility = View.VISIBLE
            binding.resultTitleTextView.text =
                    getString(R.string.payment_result_success_title)

            val passengerFlowType =
                    activity?.intent?.getStringExtra("fillPassengerFlowType")

            // Only this exact value selects the flight text; any other value, or no extra at all,
            // shows the hotel text.
            if (passengerFlowType == "fillPassengerFlowTypeFlight") {
                // Reads the first service only: an empty services list throws at get(0), while a
                // null anywhere in the chain makes flightInfo null.
                val flightInfo = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.services?.get(0)?.serviceDetails?.flightInfo
                val date = flightInfo?.flightDate
                // Each missing part prints as null; for example airline Name, flight 123, CityA
                // AAA to CityB BBB gives Name (123) CityA (AAA), CityB (BBB).
                val flightInformation =
                        "${flightInfo?.airline?.name} (${flightInfo?.flightNo}) ${flightInfo?.departure?.city?.name} (${flightInfo?.departure?.airport?.code}), ${flightInfo?.arrival?.city?.name} (${flightInfo?.arrival?.airport?.code})"
                // The resource is formatted with the date and flight line, then parsed as HTML so
                // its markup shows as styling.
                binding.resultDescriptionTextView.text = Html.fromHtml(
                        getString(
                                R.string.payment_result_success_flight_description,
                                date,
                                flightInformation
                        )
                )
            } else {
                // A null hotel name or subtitle is formatted as the text null.
                binding.resultDescriptionTextView.text = Html.fromHtml(
                        getString(
                                R.string.payment_result_success_hotel_description,
                                TourVisioSessionUtil.hotel?.name,
                                TourVisioSessionUtil.hotelSubTitle
                        )
                )
            }
            binding.newReservationButton.setOnClickListener {
                activity?.finish()
            }
        } else {
            binding.resultAnimationView.setAnimation("error_warning.json")
            binding.failedLayout.visibility = View.VISIBLE
            binding.resultTitleTextView.text =
                    getString(R.string.payment_result_failed_title)

            // The failure text is logged under the tag Payment only when present, and is also
            // shown in the description below.
            activity?.intent?.getStringExtra("paymentResultFailedDescription")
                    ?.let { Log.e("Payment", it) }

            binding.resultDescriptionTextView.text = Html.fromHtml(
                    getString(
                            R.string.payment_result_failed_description,
                            activity?.intent?.getStringExtra("paymentResultFailedDescription")
                    )
            )
        }

        binding.resultAnimationView.playAnimation()

        binding.tryAgainButton.setOnClickListener {
            activity?.finish()
        }

        // Offered in both outcomes; the lookup needs the session's commit response to supply a
        // reservation number.
        binding.detailsButton.setOnClickListener {
            getReservationDetail()
        }
    }

    private fun getReservationDetail() {
        progressViewHelper?.show()
        val reservationDetailRequest = ReservationDetailRequest(
                TourVisioSessionUtil.commitTransactionResponse?.reservationNumber
        )
        val service = NetworkManager().getAPIService()
        service?.getReservationDetail(
                reservationDetailRequest
        )?.enqueue(object : Callback<TourVisioResponse<ReservationDetailResponse>> {
            override fun onFailure(
                    call: Call<TourVisioResponse<ReservationDetailResponse>>,
                    t: Throwable
            ) {
                // Both callbacks dismiss the progress view first, so it closes even if the
                // fragment has since been detached.
                progressViewHelper?.dismiss()
                // Toast needs an attached context, so a detached fragment drops the error.
                if (!isAdded) return
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_LONG).show()
            }

            override fun onResponse(
                    call: Call<TourVisioResponse<ReservationDetailResponse>>,
                    response: Response<TourVisioResponse<ReservationDetailResponse>>
            ) {
                progressViewHelper?.dismiss()
                if (!isAdded) return
                // An unsuccessful status, an empty body or missing reservationData leaves the
                // screen unchanged with no message.
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        responseBody.body.reservationData?.let {
                            // Passes reservationData under the reservationData key, then finishes
                            // the host so back does not return here.
                            startActivity(
                                    Intent(
                                            activity,
                                            ReservationDetailActivity::class.java
                                    ).putExtra(
                                            "reservationData",
                                            it
                                    )
                            )
                            activity?.finish()
                        }
                    }
                }
            }
        })
    }
}
