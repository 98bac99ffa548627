/*
 * Carries an opening status of type ApiConversationOpeningStatus with its accompanying text, and
 * both may be absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiConversationOpeningStatus

data class ConversationOpeningStatusDto(
    @SerializedName("status")
    val status: ApiConversationOpeningStatus?,
    @SerializedName("text")
    val text: String?,
)
