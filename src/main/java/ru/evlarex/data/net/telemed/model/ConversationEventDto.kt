/*
 * Gson model for one entry in a conversation's event stream. A reply points at its parent through
 * ConversationEventParentDto, which has no parent field of its own, so nesting stops after one
 * level.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, and the JSON edited key maps onto isEdited.
 */
data class ConversationEventDto(
    @SerializedName("id") val id: Int,
    @SerializedName("author") val author: ConversationEventAuthorDto?,
    @SerializedName("user") val user: ConversationEventUserDto?,
    @SerializedName("type") val type: ConversationEventTypeDto?,
    @SerializedName("viewed") val viewed: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("parent") val parent: ConversationEventParentDto?,
    @SerializedName("attachments") val attachments: List<ConversationAttachmentDto>?,
    @SerializedName("edited") val isEdited: Boolean?,
    @SerializedName("template_code") val templateCode: String?,
)
