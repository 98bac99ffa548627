/*
 * Gson reads one batch of conversation events, plus the server's cursor value.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationEventsResponseDto(
    @SerializedName("cursor")
    val cursor: Int?,
    @SerializedName("events")
    val events: List<ConversationEventDto>?,
)
