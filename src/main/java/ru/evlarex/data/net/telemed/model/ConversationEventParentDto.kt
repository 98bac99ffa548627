/*
 * Trimmed copy of an event embedded inside another event. It has the same keys as
 * ConversationEventDto minus viewed, edited, template_code and parent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationEventParentDto(
    @SerializedName("id") val id: Int,
    @SerializedName("author") val author: ConversationEventAuthorDto?,
    @SerializedName("user") val user: ConversationEventUserDto?,
    @SerializedName("type") val type: ConversationEventTypeDto?,
    @SerializedName("text") val text: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("attachments") val attachments: List<ConversationAttachmentDto>?
)
