/*
 * Groups filter items into separate nullable flight and hotel lists.
 */
package com.miralio.tourvisio.models.dto.response

data class Filters(var flight: List<FilterItem>?,
                   var hotel: List<FilterItem>?)
