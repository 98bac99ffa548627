/*
 * Gson request body with a single field, the payment method type.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class AddNewDefaultPaymentMethodBody(
  @SerializedName("payment_method_type") val paymentMethodType: PaymentTypeDto,
)
