/*
 * Holds a nullable header title and whether it can expand, false by default.
 */
package com.miralio.tourvisio.models

data class HeaderItem(
    var title: String?,
    var expandable:Boolean = false
)
