/*
 * One filter choice with id, name, thumbnails, a count and a nullable checked state.
 */
package com.miralio.tourvisio.models.dto.response

data class FilterItemOption(var count: Int?,
                            var id: String?,
                            var name: String?,
                            var thumbnails: String?,
                            var isChecked: Boolean?)
