/*
 * Gson wrapper whose response key holds a nullable ConversationResponseDto.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationDataResponseDto(
    @SerializedName("response")
    val response: ConversationResponseDto?,
)
