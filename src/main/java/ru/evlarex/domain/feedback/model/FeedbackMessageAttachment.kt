package ru.evlarex.domain.feedback.model

/**
 * A file attached to a support message; [ext] is the file extension.
 */
data class FeedbackMessageAttachment(
    val id: Int?,
    val name: String?,
    val ext: String?,
    val url: String?,
    val sizeBytes: Long?,
)
