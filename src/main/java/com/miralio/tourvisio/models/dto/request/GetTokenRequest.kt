package com.miralio.tourvisio.models.dto.request

//Request Properties
class GetTokenRequest(
    var Token: String
)
