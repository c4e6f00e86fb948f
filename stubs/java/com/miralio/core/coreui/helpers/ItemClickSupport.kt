// Stand-in for the maker's core UI library (not served): item clicks on a RecyclerView.
package com.miralio.core.coreui.helpers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {
    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    listener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(it), it)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    companion object {
        fun addTo(recyclerView: RecyclerView) = ItemClickSupport(recyclerView)
    }
}
