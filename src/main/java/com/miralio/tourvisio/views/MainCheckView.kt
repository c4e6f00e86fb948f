/*
 * A labelled row with a tinted icon and a switch. Callers set the title, icon and tint, and
 * register a listener that is told about clicks anywhere on the view. They read isChecked to get
 * the switch state.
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
import com.miralio.tourvisio.databinding.MainCheckViewLayoutBinding

class MainCheckView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var listener: MainCheckViewOnClickListener
    private lateinit var binding: MainCheckViewLayoutBinding

    init {
        binding = MainCheckViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setIcon(icon: Drawable, tintColor: Int) {
        setIcon(icon)
        setTint(tintColor)
    }

    fun setIcon(icon: Drawable) {
        binding.iconImageView.setImageDrawable(icon)
    }

    /**
     * The icon gets the full colour. Its card background gets the same colour at alpha 30 of 255,
     * so it stays faint.
     */
    fun setTint(tintColor: Int) {
        ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(tintColor))
        binding.iconContainerLayout.setCardBackgroundColor(ColorUtils.setAlphaComponent(tintColor, 30))
    }

    /**
     * Until this is called, no click listener is attached. The lambda reads the field when a click
     * happens, so a later call changes which listener receives clicks.
     */
    fun setListener(listener: MainCheckViewOnClickListener) {
        this.listener = listener
        setOnClickListener {
            this.listener.onChecked(this)
        }
    }

    /**
     * Read straight from the switch on each access, so no separate copy is kept here.
     */
    val isChecked: Boolean
        get() {
            return binding.switchView.isChecked
        }
}
