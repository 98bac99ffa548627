/*
 * Request body with payment method type, method id and currency, all nullable, written under their
 * snake_case keys.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

public data class PaymentDataRequestDto(
    @SerializedName("payment_method_type")
    private val paymentMethodType: PaymentTypeDto?,
    @SerializedName("payment_method_id")
    private val paymentMethodId: Int?,
    @SerializedName("currency")
    private val currency: String?,
)
