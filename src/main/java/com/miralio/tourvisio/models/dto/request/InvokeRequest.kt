package com.miralio.tourvisio.models.dto.request

//Request Properties
data class InvokeRequest(
    var target: String = "GetTime"
)
