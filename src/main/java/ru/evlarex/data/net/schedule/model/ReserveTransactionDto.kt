/*
 * Gson-mapped wrapper holding only the transaction_id string.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class ReserveTransactionDto(
    @field:SerializedName("transaction_id")
    val transactionId: String
)
