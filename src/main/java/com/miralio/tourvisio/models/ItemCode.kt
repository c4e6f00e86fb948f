/*
 * A plain holder for an id, name and code, all non-null, and not Parcelable.
 */
package com.miralio.tourvisio.models

data class ItemCode(
    val id: String,
    val name: String,
    val code: String
)
