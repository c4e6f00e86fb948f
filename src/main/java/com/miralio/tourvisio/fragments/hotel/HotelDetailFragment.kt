/*
 * Shows one reservation's hotel details in a bottom sheet dialog that can be swiped away.
 * onCreateDialog gives the sheet container a new background once the dialog is shown. setupDialog
 * inflates the binding, reads the reservation from the "reservationData" argument and fills the
 * views through loadUI. It then makes the sheet hideable, so dragging it fully down dismisses the
 * fragment. Almost every field comes from the first service of the reservation.
 */
package com.miralio.tourvisio.fragments.hotel

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.miralio.core.coreui.extensions.CoreImageLister
import com.miralio.tourvisio.databinding.HotelDetailFragmentBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.dto.response.ReservationData
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.views.BaseBottomSheetFragment

class HotelDetailFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in setupDialog, so loadUI and any other reader must run after it.
     */
    private lateinit var binding: HotelDetailFragmentBinding

    /**
     * Stays null when the "reservationData" argument is missing; the safe calls in loadUI then
     * leave most texts empty.
     */
    var reservationData: ReservationData? = null
    var dataList: MutableList<Any> = ArrayList()
    var behavior: CoordinatorLayout.Behavior<*>? = null

    companion object {
        fun newInstance() = HotelDetailFragment()
    }

    /**
     * STATE_HIDDEN can only be reached because setupDialog sets isHideable; dismissing here closes
     * the dialog instead of leaving a hidden, empty sheet.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Give the bottom sheet container the shaped background once it is shown
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            // Finds the Material sheet container by its library id; if it is absent, the
            // background is left unchanged.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val dialogBackground: MaterialShapeDrawable? = bottomSheet?.let { createMaterialShapeDrawable(it) }
            if (bottomSheet != null) {
                ViewCompat.setBackground(bottomSheet, dialogBackground)
            }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = HotelDetailFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // The inflated root sits inside the sheet container of a CoordinatorLayout, so the
        // parent's params carry the sheet behavior; the casts throw if that layout ever changes.
        val parentSheet = binding.root.parent as View
        val params = parentSheet.layoutParams as CoordinatorLayout.LayoutParams
        // Read before loadUI, which reads this property for every view.
        this.reservationData =
            arguments?.getParcelable<ReservationData>("reservationData")

        loadUI()
        behavior = params.behavior
        // The type check guards the casts, since the params may hold any CoordinatorLayout
        // behavior.
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).addBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = true
        }
    }

    fun loadUI(){

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.hotelTitleTextView.text = reservationData?.services?.get(0)?.serviceDetails?.hotelDetail?.name

        // The URL is the thumbnail path plus a fixed suffix; a null thumbnail becomes the text
        // "null" followed by the suffix. The same placeholder drawable is passed to both drawable
        // parameters.
        binding.imageView.loadTourVisioImage(
            (reservationData?.services?.get(0)?.serviceDetails?.hotelDetail?.thumbnail)
                .toString() + FormatSetting.WEB_IMAGE_THUMBNAIL,
            com.miralio.tourvisio.R.drawable.no_image_tourvisio,
            object : CoreImageLister {
                override fun onSuccess() {
                }

                override fun onFailed() {

                }
            }, com.miralio.tourvisio.R.drawable.no_image_tourvisio)

        binding.locationTextView.text = reservationData?.services?.get(0)?.serviceDetails?.hotelDetail?.location?.name

        // A missing rating counts as 0; each star after the first shows only within the rating.
        val stars = reservationData?.services?.get(0)?.serviceDetails?.hotelDetail?.stars?.toInt() ?: 0
        // Each star after the first shows only when the rating reaches it. For stars = 3, the
        // second and third stars show and the fourth and fifth are hidden. The first star is never
        // changed here.
        binding.fifthStar.isVisible = stars > 4
        binding.fourthStar.isVisible = stars > 3
        binding.thirdStar.isVisible = stars > 2
        binding.secondStar.isVisible = stars > 1

        binding.roomFoodTextView.text = reservationData?.services?.get(0)?.serviceDetails?.board
        binding.roomTextView.text = reservationData?.services?.get(0)?.serviceDetails?.room

        // The first format argument is the number of services (rooms) and the second is the number
        // of travellers. A null list turns either one into the text "null".
        binding.roomGuestTextView.text = getString(
            com.miralio.tourvisio.R.string.hotel_detail_room_guest_text, reservationData?.services?.size.toString(),
            reservationData?.travellers?.size.toString()
        )

        binding.nightTextView.text = getString(
            com.miralio.tourvisio.R.string.hotel_detail_night_text,
            reservationData?.services?.get(0)?.serviceDetails?.night.toString()
        )

        // Both dates are reformatted to the same detail pattern, which is also used for flight
        // confirmations.
        binding.checkInDateTextView.text = DateUtil.dateChangePattern(
            reservationData?.reservationInfo?.beginDate,
            targetPattern = FormatSetting.DATE_TIME_FLIGHT_CONFIRM_DETAIL
        )
        binding.checkOutDateTextView.text =  DateUtil.dateChangePattern(
            reservationData?.reservationInfo?.endDate,
            targetPattern = FormatSetting.DATE_TIME_FLIGHT_CONFIRM_DETAIL
        )

        // Only an explicit true shows the cancellation due date; false or null falls through to
        // the note.
        if(reservationData?.services?.get(0)?.isRefundable == true){
            binding.hotelSubTextView.text =  getString(
                com.miralio.tourvisio.R.string.hotel_detail_cancellation_date_text,
                reservationData?.services?.get(0)?.cancellationPolicies?.get(0)?.dueDate
            )
        } else {
            // The note is rendered as HTML; a null note clears the text.
            binding.hotelSubTextView.text = reservationData?.services?.get(0)?.note?.let {
                Html.fromHtml(
                    it
                )
            }
        }
    }


}
