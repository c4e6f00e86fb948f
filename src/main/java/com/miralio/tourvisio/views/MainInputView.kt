/*
 * A clickable row showing a title, a text value and a tinted icon inside a card. Init shows a
 * placeholder value until setValue runs. Clicks on the card go to the listener given to
 * setListener. The tint helpers are split so the icon and its background can be coloured together,
 * or just the background.
 */
package com.miralio.tourvisio.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import com.miralio.tourvisio.databinding.MainInputViewLayoutBinding

class MainInputView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var listener: MainInputViewOnClickListener
    private lateinit var binding: MainInputViewLayoutBinding

    init {
        binding = MainInputViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Placeholder shown until setValue is called. clear sets an empty string, not this
        // placeholder.
        binding.valueTextView.text = "..."
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setValue(value: String) {
        binding.valueTextView.text = value
    }

    fun getValue(): String {
        return binding.valueTextView.text.toString()
    }

    fun setIcon(icon: Drawable, tintColor: Int) {
        setIcon(icon)
        setTint(tintColor)
    }

    fun setIcon(icon: Drawable) {
        binding.iconImageView.setImageDrawable(icon)
    }

    fun setTint(tintColor: Int) {
        ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(tintColor))
        setBackgroundTint(tintColor)
    }

    fun setBackgroundTint(tintColor: Int) {
        // Alpha 30 of 255 keeps the card background faint next to the fully coloured icon.
        binding.iconContainerLayout.setCardBackgroundColor(ColorUtils.setAlphaComponent(tintColor, 30))
    }

    fun rotate(rotation: Int) {
        binding.iconImageView.rotation = rotation.toFloat()
    }

    fun setListener(listener: MainInputViewOnClickListener) {
        this.listener = listener
        // Only the inner card takes clicks here, unlike MainCheckView, which listens on the whole
        // view.
        binding.cardView.setOnClickListener {
            this.listener.onViewClicked(this)
        }
    }

    fun clear() {
        setValue("")
    }
}
