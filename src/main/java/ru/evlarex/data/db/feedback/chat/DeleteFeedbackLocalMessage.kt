package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo

/**
 * Partial entity of FeedbackLocalMessages that deletes a local message by its local_id; a null id
 * deletes nothing.
 */
data class DeleteFeedbackLocalMessage(
    @ColumnInfo(name = "local_id")
    val localId: Int?,
)
