/*
 * Preview data kept with a stored attachment.
 */
package ru.evlarex.data.db.telemed.chat

/**
 * The id and ext fields cannot be null.
 */
data class EventEntityAttachmentPreview(
    val id: String,
    val name: String?,
    val ext: String,
    val url: String?
)
