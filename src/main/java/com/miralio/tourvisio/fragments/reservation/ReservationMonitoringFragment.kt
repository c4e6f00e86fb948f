/*
 * Shows the user's reservations in a RecyclerView, fetching them from the reservation API in
 * windows of 25 rows. After each page that returns data, the window moves forward. The view setup
 * adds an endless scroll listener that asks for more pages, and a detailed-search card that opens
 * a bottom sheet. When the sheet closes with a request, that request becomes the filter, the
 * window goes back to rows 1–25 and a new first page loads. The response handler chooses between
 * the list, an empty view for an unfiltered first page and a not-found view for a filtered first
 * page.
 */
package com.miralio.tourvisio.fragments.reservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.core.coreui.helpers.EndlessRecyclerViewScrollListener
import com.miralio.tourvisio.activities.ReservationMonitoringActivity
import com.miralio.tourvisio.adapters.common.ReservationMonitoringAdapter
import com.miralio.tourvisio.databinding.FragmentReservationMonitoringBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.models.Reservation
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.GetReservationListRequest
import com.miralio.tourvisio.models.dto.response.GetReservationListResponse
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioDataStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationMonitoringFragment : TourVisioBaseFragment(),
    ReservationMonitoringBottomSheetDialogFragment.ReservationBottomSheetCallback {

    private var _binding: FragmentReservationMonitoringBinding? = null
    private val binding: FragmentReservationMonitoringBinding
        get() {
            // Throws if read before onCreateView has inflated the layout.
            return _binding!!
        }

    private var adapter: ReservationMonitoringAdapter? = null
    private var bottomSheetDialogFragment: ReservationMonitoringBottomSheetDialogFragment? = null
    /**
     * The 1-based row window sent with each request; both bounds move by pageRowCount together, so
     * 1–25 becomes 26–50.
     */
    private var minIndexNumber = 1
    private var maxIndexNumber = 25
    private var pageRowCount = 25
    private var filterRequest: GetReservationListRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservationMonitoringBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
        // firstHit marks this as the first page, which decides whether a ResultNotFound reply
        // shows the empty view.
        listReservation(null, firstHit = true, filtered = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ReservationMonitoringBottomSheetDialogFragment.newInstance().resetDataList()
    }

    /**
     * Needs the host to be ReservationMonitoringActivity; the cast throws under any other context.
     */
    fun onClickViewHolder(model: Reservation) {
        (context as ReservationMonitoringActivity).openDetailFragment(model)
    }

    private fun loadUI() {

        val layoutManager = LinearLayoutManager(context)
        adapter = ReservationMonitoringAdapter(
            fragment = this
        )
        binding.reservationListRecyclerView.layoutManager = layoutManager
        binding.reservationListRecyclerView.adapter = adapter

        binding.reservationListRecyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Loads the next page only while the window's lower bound is within the server's
                // total, with the filter's request when one was applied. With totalCount 40, the
                // first page moves the bound to 26, so scrolling stops after the second page.
                if (minIndexNumber <= totalCount) {
                    listReservation(filterRequest?.copy(maxIndexNumber = maxIndexNumber, minIndexNumber = minIndexNumber), firstHit = false, filtered = false)
                }
            }
        })

        binding.detailedSearchCardView.setOnClickListener {
            // Each tap builds a new sheet, and closeListener routes its result back to
            // onReservationBottomSheetClosed.
            bottomSheetDialogFragment = ReservationMonitoringBottomSheetDialogFragment.newInstance()
            bottomSheetDialogFragment?.closeListener = this
            fragmentManager?.let {
                bottomSheetDialogFragment?.show(it, bottomSheetDialogFragment?.tag)
            }
        }
    }

    /**
     * Stays 0 until a response carries data, so onLoadMore loads nothing before then, because
     * minIndexNumber 1 is greater than 0.
     */
    private var totalCount = 0
    internal fun listReservation(
        requestModel: GetReservationListRequest? = null,
        firstHit: Boolean, filtered: Boolean
    ) {
        progressViewHelper?.show()
        // With no request given, as on the first load or when scrolling with no filter, an
        // unfiltered request is built from the current window and the stored user id.
        val model = requestModel ?: GetReservationListRequest(
            getReservations = true,
            isRequestEmpty = true,
            limit = 200,
            maxIndexNumber = maxIndexNumber,
            minIndexNumber = minIndexNumber,
            pageRowCount = pageRowCount,
            showOnlyMyReservation = false,
            customerExternalId = TourVisioDataStore().getMiralioUserId()
        )
        NetworkManager().getAPIService()?.getReservationList(model)?.enqueue(object :
            Callback<TourVisioResponse<GetReservationListResponse>> {
            override fun onFailure(
                call: Call<TourVisioResponse<GetReservationListResponse>>,
                t: Throwable
            ) {
                progressViewHelper?.dismiss()
                activity?.let {
                    DialogUtil(it).showNetworkError()
                }

            }

            override fun onResponse(
                call: Call<TourVisioResponse<GetReservationListResponse>>,
                response: Response<TourVisioResponse<GetReservationListResponse>>
            ) {
                progressViewHelper?.dismiss()
                // Replies that arrive after the fragment has left its activity are ignored, so the
                // views are not touched.
                if (response.isSuccessful && activity != null) {
                    val tourVisioResponse = response.body()
                    if (tourVisioResponse != null) {
                        tourVisioResponse.body?.let {
                            totalCount = it.totalCount ?: 0
                            adapter?.setDataList(it, firstHit)
                            adapter?.notifyDataSetChanged()
                            binding.reservationListRecyclerView.show()
                            binding.notFoundViewConstraintLayout.hide()
                            binding.emptyViewConstraintLayout.hide()
                            // The window moves only when data came back, so a failed or empty
                            // reply asks for the same rows again next time.
                            maxIndexNumber += pageRowCount
                            minIndexNumber += pageRowCount
                        } ?: run {
                            // Only the first header message's code is checked.
                            val code = tourVisioResponse.header.messages.first().code
                            if (code == "ResultNotFound") {
                                // A ResultNotFound reply on a later page leaves the list and views
                                // as they are.
                                if (firstHit && !filtered) {
                                    binding.reservationListRecyclerView.hide()
                                    binding.notFoundViewConstraintLayout.hide()
                                    binding.emptyViewConstraintLayout.show()
                                } else if (firstHit && filtered) {
                                    binding.reservationListRecyclerView.hide()
                                    binding.notFoundViewConstraintLayout.show()
                                    binding.emptyViewConstraintLayout.hide()
                                }
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * The sheet is dismissed in every case, but a null request only closes it and keeps the
     * current list.
     */
    override fun onReservationBottomSheetClosed(requestModel: GetReservationListRequest?) {
        bottomSheetDialogFragment?.let {
            it.dismiss()
        }
        requestModel?.let { model ->
            filterRequest = model
            // Resetting the window makes the filtered results start at row 1, and the next
            // response replaces totalCount.
            minIndexNumber = 1
            maxIndexNumber = 25
            listReservation(requestModel = model, firstHit = true, filtered = true)
        }

    }

    companion object {
        fun newInstance() = ReservationMonitoringFragment()
    }
}
