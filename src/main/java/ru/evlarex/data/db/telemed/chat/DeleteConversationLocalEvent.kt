package ru.evlarex.data.db.telemed.chat

import androidx.room.ColumnInfo

/**
 * Partial entity of ConversationLocalEvents that deletes a local event by its local_id; a null id
 * deletes nothing.
 */
data class DeleteConversationLocalEvent(
    @ColumnInfo(name = "local_id")
    val localId: Int?,
)
