/*
 * Shows a bottom sheet where the user picks a range for one filter, either plain numbers or times
 * of day. `setupDialog` reads `filter`, `filterType` and `cacheData`, so they must be set before
 * the dialog is built. It sets the slider bounds from the filter, places the thumbs from the cache
 * or the bounds, and records in `isFormatDate` which kind of range it is. The change listener
 * keeps the two text labels in step with the thumbs. On apply, `onClick` reads those labels rather
 * than the slider to build a `FilterRequestItem` for `filterCallBack`, then closes the sheet.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.databinding.FragmentFilterChoiceRangeBinding
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.response.FilterItem
import com.miralio.tourvisio.models.enums.FilterType
import com.miralio.tourvisio.settings.TourVisioSettings
import java.text.SimpleDateFormat

class FilterChoiceRangeFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFilterChoiceRangeBinding

    companion object {
        fun newInstance() = FilterChoiceRangeFragment()
    }

    /**
     * Closes the fragment once the sheet reaches STATE_HIDDEN. It is attached to the sheet's
     * behavior at the end of `setupDialog`.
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

    private var behavior: CoordinatorLayout.Behavior<*>? = null

    /**
     * Parses the filter's full date-time strings. `timeFormat` then takes the HH:mm part for the
     * labels, and `yearFormat` keeps the date plus the literal T so `onClick` can append the
     * chosen time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val yearFormat = SimpleDateFormat("yyyy-MM-dd'T'")
    private val timeFormat = SimpleDateFormat("HH:mm")
    var filterCallBack: FilterChoiceRangeCallBack? = null
    var filterType: Int? = null
    var filter: FilterItem? = null
    var cacheData: FilterRequestItem? = null
    /**
     * Stays null until the filter supplies a bound; false means a numeric range, true a time
     * range. When both kinds are present, the date bounds are processed last, so true wins.
     */
    private var isFormatDate: Boolean? = null

    // Minutes of the day, used as slider bounds for time ranges
    private var toDateMinute: Int? = null
    private var fromDateMinute: Int? = null
    /**
     * Collects the starting thumb positions. They reach the slider only when exactly two were
     * gathered.
     */
    private lateinit var values: MutableList<Float>


    /**
     * The sheet's background is replaced in the show listener, because the `design_bottom_sheet`
     * frame can only be found once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val materialShapeDrawable = bottomSheet?.let { createMaterialShapeDrawable(it) }
            bottomSheet?.let { ViewCompat.setBackground(it, materialShapeDrawable) }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentFilterChoiceRangeBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)

        // The filter's type is used as an index into the `filter_names` string array.
        binding.titleTextView.text =
            filter?.type?.let { resources.getStringArray(com.miralio.tourvisio.R.array.filter_names)[it] }

        values = arrayListOf<Float>()
        // Needs `binding`, so it must run after the inflate above.
        setRangeSuffix()

        filter?.from?.let {
            binding.rangeSlider.valueFrom = it.toFloat()
            // Converting to Float and then Int drops any fraction, so the label shows a whole
            // number.
            binding.minRangeText.text = it.toFloat().toInt().toString()
            values.add(it.toFloat())
            isFormatDate = false
        }
        filter?.to?.let {
            binding.rangeSlider.valueTo = it.toFloat()
            binding.maxRangeText.text = it.toFloat().toInt().toString()
            values.add(it.toFloat())
            isFormatDate = false
        }
        filter?.fromDate?.let {
            val timeFormatted = timeFormat.format(dateFormat.parse(it))
            binding.minRangeText.text = timeFormatted
            val splittedTime = timeFormatted.split(":")
            // Converts HH:mm to minutes of the day; for example, 09:30 becomes 9*60+30 = 570. That
            // value is the slider's lower bound.
            fromDateMinute = splittedTime[0].toInt() * 60 + splittedTime[1].toInt()
            binding.rangeSlider.valueFrom = fromDateMinute!!.toFloat()
            values.add(fromDateMinute!!.toFloat())
            isFormatDate = true
        }

        filter?.toDate?.let {
            val timeFormatted = timeFormat.format(dateFormat.parse(it))
            binding.maxRangeText.text = timeFormatted
            val splittedTime = timeFormatted.split(":")
            toDateMinute = splittedTime[0].toInt() * 60 + splittedTime[1].toInt()
            binding.rangeSlider.valueTo = toDateMinute!!.toFloat()
            values.add(toDateMinute!!.toFloat())
            isFormatDate = true
        }

        // A cached earlier choice moves the thumbs and labels but leaves the slider bounds taken
        // from the filter.
        if (cacheData != null) {
            if (isFormatDate == false) {
                values = arrayListOf()
                cacheData?.from?.let {
                    values.add(it.toFloat())
                    binding.minRangeText.text = it.toString()
                }

                cacheData?.to?.let {
                    values.add(it.toFloat())
                    binding.maxRangeText.text = it.toString()
                }

            } else {
                values = arrayListOf()
                // Relies on `fromDateMinute` having been set from the filter's `fromDate` above.
                cacheData!!.fromDate.let {
                    var timeFormatted = timeFormat.format(dateFormat.parse(it))
                    val splittedTime = timeFormatted.split(":")
                    val time = splittedTime[0].toInt() * 60 + splittedTime[1].toInt()
                    // A cached start earlier than the filter's start is dropped. The label and the
                    // thumb then keep the filter's start.
                    if (fromDateMinute!! <= time) {
                        binding.minRangeText.text = timeFormatted
                        values.add(time.toFloat())
                    } else {
                        values.add(fromDateMinute!!.toFloat())
                    }
                }
                cacheData!!.toDate.let {
                    val timeFormatted = timeFormat.format(dateFormat.parse(it))
                    val splittedTime = timeFormatted.split(":")
                    val time = splittedTime[0].toInt() * 60 + splittedTime[1].toInt()
                    // A cached end later than the filter's end is clamped. For example, with a
                    // bound of 18:00 (1080) and a cached 19:15 (1155), the thumb sits at 1080 and
                    // the label stays 18:00.
                    if (time <= toDateMinute!!) {
                        binding.maxRangeText.text = timeFormatted
                        values.add(time.toFloat())
                    } else {
                        values.add(toDateMinute!!.toFloat())
                    }
                }
            }
        }

        // With only one bound known, the thumbs are left at the slider's defaults.
        if (values.isNotEmpty()) {
            if (values.size == 2) {
                binding.rangeSlider.setValues(values)
            }
        }

        binding.rangeSlider.tickTintList = ColorStateList.valueOf(Theme.primaryColor)
        binding.rangeSlider.trackActiveTintList = ColorStateList.valueOf(Theme.primaryColor)
        binding.rangeSlider.trackInactiveTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context!!,
                com.miralio.tourvisio.R.color.states_primary_overlay_focus_12
            )
        )
        binding.rangeSlider.thumbTintList = ColorStateList.valueOf(Theme.primaryColor)
        // Runs for both thumbs on every change and rewrites both labels. It does nothing while
        // `isFormatDate` is null.
        binding.rangeSlider.addOnChangeListener { slider, value, fromUser ->
            isFormatDate?.let {
                if (it) {
                    // Slider values are minutes of the day; show them as HH:mm
                    var hourVal = "%.0f".format((slider.values[0] - (slider.values[0] % 60)) / 60)
                    var minuteVal = (slider.values[0] % 60.0).toInt().toString()
                    hourVal = if (hourVal.toInt() < 10) "0$hourVal" else hourVal
                    minuteVal = if (minuteVal.toInt() < 10) "0$minuteVal" else minuteVal
                    binding.minRangeText.text = "$hourVal:$minuteVal"

                    hourVal = "%.0f".format((slider.values[1] - (slider.values[1] % 60)) / 60)
                    minuteVal = (slider.values[1] % 60.0).toInt().toString()
                    hourVal = if (hourVal.toInt() < 10) "0$hourVal" else hourVal
                    minuteVal = if (minuteVal.toInt() < 10) "0$minuteVal" else minuteVal
                    binding.maxRangeText.text = "$hourVal:$minuteVal"
                } else {
                    // Rounded with %.0f so `onClick` can parse the label back with `toInt`.
                    binding.minRangeText.text = "%.0f".format(slider.values[0])
                    binding.maxRangeText.text = "%.0f".format(slider.values[1])
                }
            }
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.applyButton.setOnClickListener(this)

        // The content's parent is the sheet frame inside the CoordinatorLayout. Its layout params
        // carry the BottomSheetBehavior.
        val params: CoordinatorLayout.LayoutParams =
            (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    /**
     * Prices (Price, OutboundPrice, ReturnPrice) get the default currency as a suffix, but only
     * when one is set. TravelTime gets the minute text. Every other type keeps the layout's own
     * suffix text.
     */
    private fun setRangeSuffix() {

        val rangeSuffixNeedToChange = filterType?.let { filterType ->
            (FilterType.fromId(filterType) == FilterType.Price)
                    || (FilterType.fromId(filterType) == FilterType.OutboundPrice)
                    || (FilterType.fromId(filterType) == FilterType.ReturnPrice)
        } ?: false

        if (rangeSuffixNeedToChange) {
            TourVisioSettings.DEFAULT_CURRENCY.value?.let {
                binding.minRangeSuffixText.text = it
                binding.maxRangeSuffixText.text = it
            }
        }

        val rangeType = filterType?.let { FilterType.fromId(it) }
        if (rangeType == FilterType.TravelTime) {
            binding.minRangeSuffixText.text = getString(com.miralio.tourvisio.R.string.filter_choice_range_minute_text)
            binding.maxRangeSuffixText.text = getString(com.miralio.tourvisio.R.string.filter_choice_range_minute_text)
        }

    }

    /**
     * The result is built from the label text, not the slider values. That is why the listener
     * must keep the labels formatted.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.applyButton.id -> {
                val minValue = binding.minRangeText.text.toString()
                val maxValue = binding.maxRangeText.text.toString()

                val filterRequestItem = FilterRequestItem()
                filterRequestItem.type = filterType

                if (isFormatDate == false) {
                    // This only works because numeric labels always hold whole numbers, set by the
                    // seeding code or the listener.
                    filterRequestItem.from = minValue.toInt()
                    filterRequestItem.to = maxValue.toInt()
                } else {
                    // The date part always comes from the filter's bounds, never from the cache.
                    // For example, a label of 09:30 yields the filter's date, then T09:30:00.
                    val fromTime = "${yearFormat.format(dateFormat.parse(filter?.fromDate))}${minValue}:00"
                    val toTime = "${yearFormat.format(dateFormat.parse(filter?.toDate))}${maxValue}:00"

                    filterRequestItem.fromDate = fromTime
                    filterRequestItem.toDate = toTime
                }
                filterCallBack?.onChoiceRangeConfirm(filterRequestItem)
                this.dismiss()
            }
        }
    }


    /**
     * Receives the confirmed range once per tap on apply, just before the sheet closes.
     */
    interface FilterChoiceRangeCallBack {
        fun onChoiceRangeConfirm(filterRequestItem: FilterRequestItem)
    }
}
