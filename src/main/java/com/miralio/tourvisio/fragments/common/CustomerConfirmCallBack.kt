/*
 * Callback that receives the confirmed customer information, which may be null.
 */
package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.dto.request.CustomerInfo

interface CustomerConfirmCallBack {
    fun onConfirm(customerInfo: CustomerInfo?)
}
