/*
 * Gson model of one payment transaction: ids, method, status, payment link, linked subscription,
 * cancellation text and a page to show. All fields default to null, so callers must handle missing
 * keys.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TransactionDto(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("method")
    val method: PaymentMethodDto? = null,

    @SerializedName("status")
    val status: TransactionStatusDto? = null,

    @SerializedName("payment_url")
    val paymentUrl: String? = null,

    @SerializedName("subscription")
    val subscription: SubscriptionDto? = null,

    @SerializedName("cancellation_reason_text")
    val cancellationReasonText: String? = null,

    @SerializedName("page")
    val page: TransactionPageDto? = null,
)
