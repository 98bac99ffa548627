/*
 * Wraps the list found under JSON key "advantages"; it is null when that key is absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionAdvantagesDto(
    @SerializedName("advantages")
    val advantages: List<SubscriptionAdvantageDto>?
)
