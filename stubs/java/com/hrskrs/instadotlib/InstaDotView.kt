// Stand-in for the instadotlib page indicator (not served): a row of dots, the current one dark.
package com.hrskrs.instadotlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class InstaDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var pages = 0
    private var current = 0

    fun setNoOfPages(noOfPages: Int) {
        pages = noOfPages
        current = 0
        requestLayout()
        invalidate()
    }

    fun onPageChange(page: Int) {
        current = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((pages * 4 * radius).toInt(), widthMeasureSpec),
            resolveSize((4 * radius).toInt(), heightMeasureSpec)
        )
    }

    /**
     * The stub draws one equal dot per page, while the library shows a limited window of dots and
     * shrinks those at its edges.
     */
    override fun onDraw(canvas: Canvas) {
        val left = (width - pages * 4 * radius) / 2
        for (page in 0 until pages) {
            paint.color = if (page == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(left + (4 * page + 2) * radius, height / 2f, radius, paint)
        }
    }
}
