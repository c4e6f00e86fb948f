/*
 * Holds four optional user preference strings, each defaulting to null.
 */
package com.miralio.tourvisio.models

data class AgencyUserSetting (

	var currency : String? = null,
	var language : String? = null,
	var nationality : String? = null,
	var nationalityName : String? = null
)
