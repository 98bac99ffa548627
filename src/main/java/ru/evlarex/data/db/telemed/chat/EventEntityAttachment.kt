/*
 * Attachment data as stored with a conversation event.
 */
package ru.evlarex.data.db.telemed.chat

/**
 * Only id and ext are required.
 */
data class EventEntityAttachment(
    val id: String,
    val name: String?,
    val originalName: String?,
    val ext: String,
    val url: String?,
    val preview: EventEntityAttachmentPreview?,
    val sizeBytes: Long?
)
