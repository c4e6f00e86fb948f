/*
 * Callback CounterView uses to report the new value after each setValue call.
 */
package com.miralio.tourvisio.views

interface CounterViewListener {
    fun onValueChanged(view: CounterView, value: Int)
}
