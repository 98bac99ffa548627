/*
 * Gson fills the single uuid field from JSON, and leaves it null when the key is absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class HideConversationResponseOfferDto(
    @SerializedName("uuid")
    val uuid: String?
)
