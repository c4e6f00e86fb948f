/*
 * Replaces a view's background with a MaterialShapeDrawable. The search header gets a
 * primary-colour fill with only the bottom-left corner rounded, and bordered views get a white
 * fill, a thin primary-colour stroke and small rounded corners. Both methods accept a null view
 * and then set nothing, and both read Theme.primaryColor at call time.
 */
package com.miralio.tourvisio.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper

class DrawableUtil {
    companion object {
        fun setSearchTopView(view: View?) {
            // All corners start flat, and then only the bottom-left is rounded; this corner size
            // is a raw pixel value with no dp conversion.
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 0f)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 90f)
                    .build()
            val shape = MaterialShapeDrawable(shapeAppearanceModel)
            shape.fillColor = ColorStateList.valueOf(Theme.primaryColor)
            view?.let {
                ViewCompat.setBackground(view, shape)
            }
        }

        fun setBorderedView(view: View?) {
            val context: Context? = view?.context
            val shapeAppearanceModel: ShapeAppearanceModel? = if (view != null && context != null) {
                // The corner radius is given as 4 dp and converted to pixels with the view's own
                // context.
                val radius: Float = SizeHelper.convertDpToPixel(4f, context)
                ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, radius)
                        .build()
            } else {
                null
            }

            val shape: MaterialShapeDrawable? = if (shapeAppearanceModel != null) {
                MaterialShapeDrawable(shapeAppearanceModel)
            } else {
                null
            }

            // The safe calls skip styling when no shape was built. The stroke width of 1 is in
            // pixels.
            shape?.fillColor = ColorStateList.valueOf(Color.WHITE)
            shape?.setStroke(1f, Theme.primaryColor)

            view?.let {
                ViewCompat.setBackground(view, shape)
            }
        }
    }
}
