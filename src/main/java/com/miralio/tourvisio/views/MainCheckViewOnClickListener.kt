/*
 * Callback through which MainCheckView reports a click on itself to its owner.
 */
package com.miralio.tourvisio.views

interface MainCheckViewOnClickListener {
    fun onChecked(view: MainCheckView)
}
