/*
 * Wrapper matching a JSON object whose single event key holds one event.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationEventResponseDto(
    @SerializedName("event") val event: ConversationEventDto
)
