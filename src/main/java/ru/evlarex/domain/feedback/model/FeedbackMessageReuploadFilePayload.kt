package ru.evlarex.domain.feedback.model

import java.io.File

/**
 * A failed file message to upload again; [localMessageId] is its local row.
 */
data class FeedbackMessageReuploadFilePayload(
    val fileToUpload: File,
    val mediaType: String,
    val ext: String,
    val localMessageId: Int,
    val fileUri: String,
    val requestUUID: String,
)
