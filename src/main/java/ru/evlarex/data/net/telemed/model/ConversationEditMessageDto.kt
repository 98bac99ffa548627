/*
 * Single-field body that serializes to a JSON object with one text key.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationEditMessageDto(
    @SerializedName("text") val text: String
)
