/*
 * Gives subclasses a white background shape rounded only at the top corners.
 */
package com.miralio.tourvisio.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miralio.core.coreui.helpers.SizeHelper

/**
 * Base of the bottom sheets: they draw their sheet with rounded top corners.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The 16 dp radius is converted to pixels with the view's context, so the curve keeps its size
     * on any screen density.
     */
    fun createMaterialShapeDrawable(view: View): MaterialShapeDrawable {
        val radius = SizeHelper.convertDpToPixel(16f, view.context)
        // Building from a default model keeps the bottom corners square.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }
}
