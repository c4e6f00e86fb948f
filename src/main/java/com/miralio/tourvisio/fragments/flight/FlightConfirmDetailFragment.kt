/*
 * Shows a flight's confirmation details in a bottom sheet dialog that has a shaped background.
 * When the dialog is set up, the layout is inflated and loadUI reads the flight and the note from
 * the fragment arguments. setList turns them into row models, and a FlightDetailConfirmAdapter
 * renders those rows. The sheet behavior is made hideable, and a callback dismisses the fragment
 * once the sheet reaches the hidden state, so swiping the sheet away also closes the dialog
 * fragment.
 */
package com.miralio.tourvisio.fragments.flight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.miralio.tourvisio.adapters.flight.FlightDetailConfirmAdapter
import com.miralio.tourvisio.databinding.FlightConfirmDetailFragmentBinding
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmAirlineModel
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmDetailModel
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmWarningModel
import com.miralio.tourvisio.views.BaseBottomSheetFragment

class FlightConfirmDetailFragment : BaseBottomSheetFragment() {
    private lateinit var binding: FlightConfirmDetailFragmentBinding
    private var flightModel: Flight? = null
    private var note: String? = null
    /**
     * Read from the sheet container's CoordinatorLayout params in setupDialog. It stays null until
     * then.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    /**
     * Holds row models of mixed types in display order. The adapter receives this same list
     * instance.
     */
    var dataList: MutableList<Any> = mutableListOf()

    /**
     * Only the hidden state matters here. Sliding is ignored, and reaching STATE_HIDDEN dismisses
     * the fragment.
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
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view can be looked up only once the dialog is showing, so the background is
        // swapped in the show listener. If design_bottom_sheet is not found, the default
        // background stays.
        dialog.setOnShowListener { dialoginterface ->
            val sheetDialog: BottomSheetDialog = dialoginterface as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            var materialShapeDrawable: MaterialShapeDrawable? = null
            if (bottomSheetInternal != null) {
                materialShapeDrawable = createMaterialShapeDrawable(bottomSheetInternal)
            }
            if (bottomSheetInternal != null) {
                ViewCompat.setBackground(
                    bottomSheetInternal,
                    materialShapeDrawable
                )
            }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The binding must be inflated before loadUI runs, because loadUI touches its views.
        binding = FlightConfirmDetailFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // The content root sits inside the sheet container, whose layout params are
        // CoordinatorLayout params carrying the sheet behavior. The cast throws if the content is
        // not wrapped that way.
        val parent: View = binding.root.parent as View
        val params: CoordinatorLayout.LayoutParams = (parent).layoutParams as CoordinatorLayout.LayoutParams
        loadUI()
        behavior = params.behavior
        // Only a BottomSheetBehavior accepts the callback. Hideable must be true for the sheet to
        // reach the STATE_HIDDEN state that the callback waits for.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).addBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).setHideable(true)
        }
    }


    fun loadUI() {
        binding.closeButton.setOnClickListener { dismiss() }
        // Both values come from arguments set by the caller, and newInstance sets none. Without
        // them flightModel is null and the list stays empty.
        flightModel = arguments?.getParcelable("flightModel")
        note = arguments?.getString("note")
        setList()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = FlightDetailConfirmAdapter(dataList)
    }

    fun setList() {
        // Rows are built only from the first item of the flight. If that item has no segments, no
        // rows are added, not even the note. Example: two segments and a note give five rows:
        // airline 0, detail 0, airline 1, detail 1, then the warning.
        if (flightModel?.items?.get(0)?.segments != null) {
            for ((index, item) in flightModel?.items?.get(0)?.segments!!.withIndex()) {
                // Both row models receive the whole first item plus the segment index, rather than
                // the segment itself.
                dataList.add(FlightConfirmAirlineModel(flightModel?.items?.get(0), index))
                dataList.add(FlightConfirmDetailModel(flightModel?.items?.get(0), index))
            }
            note?.let {
                dataList.add(FlightConfirmWarningModel(it))
            }
        }
    }

    companion object {
        fun newInstance(): FlightConfirmDetailFragment {
            return FlightConfirmDetailFragment()
        }
    }

}
