/*
 * Wraps the single offer object that sits under the offer key.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationOfferResponse(
    @SerializedName("offer")
    val offer: ConversationResponseOfferDto?,
)
