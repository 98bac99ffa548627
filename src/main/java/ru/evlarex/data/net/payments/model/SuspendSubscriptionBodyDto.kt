/*
 * Gson body holding one nullable show_id; a plain, non-data class.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

class SuspendSubscriptionBodyDto(
    @SerializedName("show_id")
    val showId: Int?
)
