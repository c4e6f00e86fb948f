/*
 * Request type that adds no fields or behavior to BaseRequest.
 */
package com.miralio.tourvisio.models.dto.request

class EmptyRequest : BaseRequest()
