/*
 * Wraps one transaction from the response; null when the key is missing.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TransactionResponseDto(
    @SerializedName("transaction")
    val transaction: TransactionDto? = null,
)
