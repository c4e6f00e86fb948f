/*
 * Plain holder for a from/to pair plus an integer type.
 */
package com.miralio.tourvisio.models

data class DateCriteria(
        var from: String? = null,
        var to: String? = null,
        var type: Int? = null)
