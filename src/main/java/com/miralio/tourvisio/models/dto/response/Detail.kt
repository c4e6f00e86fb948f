/*
 * Holds two nullable flags for enabling paging and returning only best offers.
 */
package com.miralio.tourvisio.models.dto.response

data class Detail (
    var enablePaging: Boolean?,
    var getOnlyBestOffers: Boolean?
)
