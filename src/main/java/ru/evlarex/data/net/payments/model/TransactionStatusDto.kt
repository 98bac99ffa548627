/*
 * Gson maps the status strings succeeded, pending, canceled and require_action to these constants.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TransactionStatusDto {
    @SerializedName("succeeded")
    SUCCEEDED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("require_action")
    REQUIRE_ACTION,
}
