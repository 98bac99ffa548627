package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a status of possibility of close a conversation.
 */
data class ConversationCloseStatusDto(
    @SerializedName("can_express_response_offer")
    val canExpressResponse: Boolean?,
)
