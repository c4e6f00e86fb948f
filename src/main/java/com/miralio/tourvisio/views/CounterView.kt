/*
 * Displays an integer counter with plus and minus cards, keeping the current value only as the
 * text of counterTextView and parsing it back in getValue. Taps go through onClick, which steps
 * the value by one within minValue..maxValue and sends every change through setValue. setValue
 * recolours the two cards to show which end of the range has been reached and then notifies the
 * listener. An optional PassengerType pairs the count with a passenger kind so getPassenger can
 * build a Passenger.
 */
package com.miralio.tourvisio.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.CounterViewBinding
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.enums.PassengerType

class CounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var binding: CounterViewBinding

    /**
     * Bounds default to 0..9; changing them later neither clamps the shown value nor recolours the
     * cards until the next setValue call.
     */
    private var minValue: Int = 0
    private var maxValue: Int = 9
    private var type: PassengerType? = null
    private var listener: CounterViewListener? = null

    init {
        binding = CounterViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.plusView.setOnClickListener(this)
        binding.minusView.setOnClickListener(this)
        // Runs before any listener can be attached, so this initial 0 is never reported; it also
        // gives getValue a parseable number from the start.
        setValue(0)
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setTitleAndType(title: String, type: PassengerType) {
        binding.titleTextView.text = title
        this.type = type
    }

    fun setValue(value: Int) {
        binding.counterTextView.text = value.toString()
        // Max is checked first, so when minValue equals maxValue only the plus card is greyed;
        // e.g. with the default 0..9 and value 9, plus turns surface_dark_12 and minus stays
        // primary.
        if (getValue() == maxValue) {
            binding.plusView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.plusView.context,
                        R.color.surface_dark_12
                    )
                )
            )
            binding.minusView.setCardBackgroundColor(ColorStateList.valueOf(Theme.primaryColor))
        } else if (getValue() == minValue) {
            binding.minusView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.plusView.context,
                        R.color.surface_dark_12
                    )
                )
            )
            binding.plusView.setCardBackgroundColor(ColorStateList.valueOf(Theme.primaryColor))
        } else {
            binding.plusView.setCardBackgroundColor(ColorStateList.valueOf(Theme.primaryColor))
            binding.minusView.setCardBackgroundColor(ColorStateList.valueOf(Theme.primaryColor))
        }
        // Fires on every setValue call, including programmatic ones and repeats of the same value.
        listener?.onValueChanged(this, getValue())
    }

    fun setListener(listener: CounterViewListener) {
        this.listener = listener
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun getValue(): Int {
        // Throws NumberFormatException if the text is not an integer, so the counter text should
        // only be written through setValue.
        return binding.counterTextView.text.toString().toInt()
    }

    fun getType(): PassengerType? {
        return type
    }

    fun setType(type: PassengerType?) {
        this.type = type
    }

    fun getPassenger(): Passenger? {
        type?.let {
            // Passes the enum's type property, not the enum itself, together with the current
            // count.
            return Passenger(it.type, getValue())
        }
        return null
    }

    override fun onClick(p0: View?) {
        if (p0?.id == binding.plusView.id) {
            // These guards keep taps inside the bounds; setValue itself does not check them.
            if (getValue() < maxValue) {
                setValue(getValue() + 1)
            }
        } else if (p0?.id == binding.minusView.id) {
            if (getValue() > minValue) {
                setValue(getValue() - 1)
            }
        }
    }
}
