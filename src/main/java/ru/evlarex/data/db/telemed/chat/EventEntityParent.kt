/*
 * Parent event data kept with a child event.
 */
package ru.evlarex.data.db.telemed.chat

/**
 * id is the one required field.
 */
data class EventEntityParent(
    val id: Int,
    val author: EventEntityAuthor?,
    val text: String?,
    val userId: Int?,
    val attachment: EventEntityAttachment?
)
