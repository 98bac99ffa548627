package ru.evlarex.domain.feedback.model

import java.io.File

/**
 * A file to upload into the chat [requestUUID]; [fileUri] keys its local message and its progress.
 */
data class FeedbackMessageUploadFilePayload(
    val fileToUpload: File,
    val mediaType: String,
    val ext: String,
    val fileUri: String,
    val requestUUID: String,
    val fileSize: Long?,
)
