package ru.evlarex.data.db.inmemory.feedback

import androidx.room.Entity

/*
 * Local record representing a feedback file upload with its progress.
 */
@Entity(
    tableName = "FeedbackFileUploads",
    primaryKeys = ["fileUri"],
)
/**
 * Keyed by file URI alone, so a second record for the same URI replaces the first rather than
 * adding a row.
 */
data class FeedbackFileUploadEntity(
    val fileUri: String,
    val progress: Int,
)
