/*
 * Shows a bottom-sheet dialog with the details of one flight's first journey: up to three legs,
 * the layover between them, the airline and a selectable list of offers. setupDialog inflates the
 * binding, calls loadUI and sets up the sheet behavior. loadUI reads the "flightModel" argument,
 * fills the header, calls setSegments for the second and third legs, and then fills the offer
 * list. When the dialog shows, a confirm button is pinned to the bottom of the sheet; tapping it
 * passes selectedIndex and flightModel to flightDetailConfirmCallBack. selectedIndex is shared
 * state: onItemSelected writes it and the confirm button reads it.
 */
package com.miralio.tourvisio.fragments.flight

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.adapters.flight.FlightDetailPromotionAdapter
import com.miralio.tourvisio.adapters.flight.FlightDetailPromotionOnItemClickListener
import com.miralio.tourvisio.adapters.viewholders.flight.FlightDetailPromotionViewHolder
import com.miralio.tourvisio.databinding.FlightDetailFragmentBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.models.FlightOffer
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.FormatUtil
import com.miralio.tourvisio.views.BaseBottomSheetFragment
import java.text.SimpleDateFormat

/**
 * Acts as the offer adapter's selection listener, passing itself to FlightDetailPromotionAdapter.
 * Its View.OnClickListener body is empty.
 */
class FlightDetailFragment : BaseBottomSheetFragment(), View.OnClickListener,
    FlightDetailPromotionOnItemClickListener {

    /**
     * Dismisses the dialog whenever the sheet reaches STATE_HIDDEN. Slide progress is ignored. It
     * is attached in setupDialog only when the parent behavior is a BottomSheetBehavior.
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
    var focusView: View? = null
    /**
     * Set in setupDialog from the layout params of the sheet's parent view. It stays null if those
     * params carry no behavior.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * loadUI overwrites this from the "flightModel" argument, so a value assigned before the
     * dialog is set up is replaced, and becomes null if the argument is absent.
     */
    var flightModel: Flight? = null
    /**
     * Created in setupDialog before loadUI runs. Reading it before setupDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FlightDetailFragmentBinding

    /**
     * Receives the chosen offer index and the flight when the confirm button is tapped.
     */
    var flightDetailConfirmCallBack: FlightDetailConfirmCallBack? = null
    /**
     * Position in flightModel.offers of the highlighted offer. It starts at 0, matching the first
     * row that loadUI highlights, and is overwritten by onItemSelected.
     */
    var selectedIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The order matters here: the content view must be set before binding.root.parent is read at
     * the params line. The show listener only runs later, once the dialog is displayed and the
     * Material container views exist.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FlightDetailFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {

            // Retrieve views
            val coordinator: CoordinatorLayout = dialog.findViewById(R.id.coordinator)
            // The Material sheet container that the confirm button is added to, so the button
            // stays over the sheet's content.
            val container = dialog.findViewById<FrameLayout>(R.id.container)
            // We manually add the Material button to the layout
            val confirmButton: View = dialog.layoutInflater
                .inflate(com.miralio.tourvisio.R.layout.flight_detail_confirm_arrow_button, null)
            val confirmButtonMButton: MButton =
                confirmButton.findViewById(com.miralio.tourvisio.R.id.confirm_button)

            // Pin the button to the bottom of the container
            val params = FrameLayout.LayoutParams(-1, -2)
            params.gravity = Gravity.BOTTOM
            confirmButton.setLayoutParams(params)
            // Reports the current selectedIndex, not the index of the first offer, then closes the
            // dialog.
            confirmButtonMButton.setOnClickListener {
                flightDetailConfirmCallBack?.onConfirm(selectedIndex, flightModel)
                dismiss()
            }
            confirmButtonMButton.setText(getString(com.miralio.tourvisio.R.string.flight_detail_continue_button_text))
            container.addView(confirmButton)

            // Get the bottomSheet view
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            // Replaces the sheet's default background with the shape drawable built by the base
            // class.
            ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet))

            // Measure the button's height
            confirmButton.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // Leave room at the bottom of the coordinator for the button
            val lp =
                coordinator.layoutParams as ViewGroup.MarginLayoutParams
            // UNSPECIFIED specs give the button's natural height, which becomes the coordinator's
            // bottom margin. For example, a 56 px button leaves a 56 px strip, so the sheet
            // content does not end up behind it.
            lp.bottomMargin = confirmButton.measuredHeight
            // Relayout is needed because the margin was changed on existing params rather than set
            // through setLayoutParams.
            container.requestLayout()
        }

        // After setContentView, the root's parent is the sheet frame inside the coordinator. The
        // casts throw if either the parent or its params have a different type.
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        loadUI()
        behavior = params.behavior
        // Setting isHideable to false stops the user from swiping the sheet away.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>?)!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>?)!!.isHideable = false
        }
    }

    /**
     * Binds the header from the first journey and its first segment, then the extra legs, then the
     * offers. It needs binding to be initialized.
     */
    fun loadUI() {
        binding.let {
            it.closeButton.setOnClickListener {
                dismiss()
            }

            flightModel = arguments?.getParcelable<Flight>("flightModel")
            // When items is non-null it must hold at least one journey, because get(0) on an empty
            // list throws.
            val firstJourney = flightModel?.items?.get(0)
            val firstOffer = flightModel?.offers?.firstOrNull()
            binding.flightNumberTextView.text =
                context?.getString(com.miralio.tourvisio.R.string.flight_list_flight_number, firstJourney?.flightNo)
            binding.fromCodeTextView.text = firstJourney?.departure?.airport?.id
            binding.toCodeTextView.text = firstJourney?.arrival?.airport?.id
            // The transfer marker shows only for two or more segments. For example, 3 segments
            // shows it and 1 segment hides it; a null list counts as 0.
            if ((firstJourney?.segments?.size ?: 0) > 1) {
                binding.firstTransferPlaneImageView.visibility = View.VISIBLE
                binding.firstTransferPoint.visibility = View.VISIBLE
            } else {
                binding.firstTransferPlaneImageView.visibility = View.GONE
                binding.firstTransferPoint.visibility = View.GONE
            }
            binding.durationTextView.text =
                FormatUtil.formatFlightDuration(firstJourney?.duration, binding.root.context)
                    .toString()

            // Times come from the first segment, while the codes and duration above come from the
            // journey itself.
            val sourceDate = DateUtil.formatDate(firstJourney?.segments?.get(0)?.departure?.date)
            val destinationDate = DateUtil.formatDate(firstJourney?.segments?.get(0)?.arrival?.date)
            binding.fromDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(sourceDate)
            binding.toDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(destinationDate)

            val fromName = flightModel?.items?.get(0)?.segments?.get(0)?.departure?.city?.name
            val localeName = flightModel?.items?.get(0)?.segments?.get(0)?.departure?.airport?.name
            // Kotlin string templates print a missing city or airport as the text null.
            binding.fromTextView.text = "$fromName, $localeName"
            val pickupReturnName = flightModel?.items?.get(0)?.segments?.get(0)?.arrival?.city?.name
            val toLocaleName = flightModel?.items?.get(0)?.segments?.get(0)?.arrival?.airport?.name
            binding.toTextView.text = "$pickupReturnName, $toLocaleName"

            binding.fromTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_from_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(sourceDate)
            )
            binding.toTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_to_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(destinationDate)
            )
            binding.airlineTextView.text = firstJourney?.airline?.name
            // The logo loads only when a thumbnail exists, with the thumbnail suffix appended to
            // its path.
            firstJourney?.airline?.thumbnail?.let {
                binding.airlineImageView.loadTourVisioImage(it + FormatSetting.WEB_IMAGE_THUMBNAIL)
            }

            setSegments()
            it.promotionRecyclerView.layoutManager = LinearLayoutManager(activity)
            it.promotionRecyclerView.adapter =
                FlightDetailPromotionAdapter(flightModel?.offers, this)
            // Posting waits until the RecyclerView has laid out its rows, so that a holder exists
            // at position 0. Highlighting that row matches the initial selectedIndex of 0.
            it.promotionRecyclerView.post {
                (it.promotionRecyclerView.findViewHolderForAdapterPosition(0) as? FlightDetailPromotionViewHolder)?.setSelection(
                    true
                )
            }
        }
    }

    /**
     * Finds the offer's position with indexOf, so equal offers resolve to the first match, and
     * stores it as selectedIndex. It then clears the highlight on every row and highlights the
     * chosen one.
     */
    override fun onItemSelected(offer: FlightOffer?) {
        flightModel?.apply {
            // return@apply leaves only the apply block, so with no offers nothing changes. An
            // offer not in the list gives indexOf -1, which is stored as is.
            if (this.offers == null) return@apply
            val itemIndex = this.offers?.indexOf(offer)
            val list = this.offers
            selectedIndex = itemIndex!!
            list?.forEach { offer ->
                val index = list.indexOf(offer)
                (binding.promotionRecyclerView.findViewHolderForAdapterPosition(index) as FlightDetailPromotionViewHolder).setSelection(
                    false
                )
            }
            (binding.promotionRecyclerView.findViewHolderForAdapterPosition(itemIndex) as FlightDetailPromotionViewHolder).setSelection(
                true
            )
        }

    }

    override fun onClick(v: View?) {}

    /**
     * Fills the second and third leg panels from segments 1 and 2 of the first journey, and hides
     * each panel when that segment is missing. Segments after the third are not shown.
     */
    private fun setSegments() {
        if ((flightModel?.items?.get(0)?.segments?.size ?: 0) > 1) {
            // Transfers Visible
            binding.secondFlightDetails.visibility = View.VISIBLE

            // Set Data to Views
            val sourceDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(1)?.departure?.date)
            val destinationDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(1)?.arrival?.date)
            val oldDepartureDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(0)?.arrival?.date)
            // The layover is the departure of segment 1 minus the arrival of segment 0, in
            // milliseconds. For example, arriving at 10:00 and leaving at 12:30 gives 9,000,000
            // ms. If either date is missing it is 0.
            val duration: Long = if (oldDepartureDate != null && sourceDate != null)
                sourceDate.time - oldDepartureDate.time
            else 0
            val durationTextTransfer = FormatUtil.formatFlightTransferDuration(duration, binding.root.context)

            // The info text combines this leg's arrival city with the formatted layover.
            binding.secondFlightInfoTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_transfer_info_text,
                flightModel?.items?.get(0)?.segments?.get(1)?.arrival?.city?.name,
                durationTextTransfer.toString()
            )
            // String concatenation with + also prints a null city or airport as null.
            binding.secondFromTextView.text =
                flightModel?.items?.get(0)?.segments?.get(1)?.departure?.city?.name + ", " +
                        flightModel?.items?.get(0)?.segments?.get(1)?.departure?.airport?.name
            binding.secondToTextView.text =
                flightModel?.items?.get(0)?.segments?.get(1)?.arrival?.city?.name + ", " +
                        flightModel?.items?.get(0)?.segments?.get(1)?.arrival?.airport?.name
            binding.secondFromDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(sourceDate)
            binding.secondToDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(destinationDate)
            binding.secondFromTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_from_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(sourceDate)
            )
            binding.secondToTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_to_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(destinationDate)
            )

        } else {
            // Transfers Gone
            binding.secondFlightDetails.visibility = View.GONE
        }

        // The third leg panel appears only when there are at least three segments; otherwise it is
        // hidden.
        if ((flightModel?.items?.get(0)?.segments?.size ?: 0) > 2) {
            // Transfers Visible
            binding.thirdFlightDetails.visibility = View.VISIBLE

            // Set Data to Views
            val sourceDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(2)?.departure?.date)
            val destinationDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(2)?.arrival?.date)
            val oldDestinationDate =
                DateUtil.formatDate(flightModel?.items?.get(0)?.segments?.get(1)?.arrival?.date)
            // Unlike the second leg, each missing date here counts separately as 0. So with only
            // the arrival missing, the difference becomes the full departure timestamp.
            val sourceDateTime: Long = sourceDate?.time ?: 0
            val oldDestinationDateTime: Long = oldDestinationDate?.time ?: 0
            // The layover is segment 2's departure minus segment 1's arrival. For example, 18:00
            // minus 16:45 gives 4,500,000 ms.
            val duration = sourceDateTime - oldDestinationDateTime
            val durationTextTransfer =
                FormatUtil.formatFlightTransferDuration(duration, binding.root.context)
            binding.thirdFlightInfoTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_transfer_info_text,
                flightModel?.items?.get(0)?.segments?.get(2)?.arrival?.city?.name,
                durationTextTransfer.toString()
            )
            binding.thirdFromTextView.text =
                flightModel?.items?.get(0)?.segments?.get(2)?.departure?.city?.name + ", " +
                        flightModel?.items?.get(0)?.segments?.get(2)?.departure?.airport?.name
            binding.thirdToTextView.text =
                flightModel?.items?.get(0)?.segments?.get(2)?.arrival?.city?.name + ", " +
                        flightModel?.items?.get(0)?.segments?.get(2)?.arrival?.airport?.name
            binding.thirdFromDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(sourceDate)
            binding.thirdToDateTextView.text =
                SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(destinationDate)
            binding.thirdFromTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_from_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(sourceDate)
            )
            binding.thirdToTimeTextView.text = getString(
                com.miralio.tourvisio.R.string.flight_detail_to_text,
                SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(destinationDate)
            )

        } else {
            // Transfers Gone
            binding.thirdFlightDetails.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Returns an instance with no arguments. The caller must supply a "flightModel" argument
         * before the dialog is set up, because loadUI reads it from arguments.
         */
        fun newInstance(): FlightDetailFragment {
            return FlightDetailFragment()
        }
    }


}
