/*
 * Callback through which MainInputView reports a click on its card.
 */
package com.miralio.tourvisio.views

interface MainInputViewOnClickListener {
    fun onViewClicked(view: MainInputView)
}
