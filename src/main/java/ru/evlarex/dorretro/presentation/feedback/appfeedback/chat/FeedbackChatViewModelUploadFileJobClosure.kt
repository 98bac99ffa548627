/*
 * Completion callback for one file upload job. It drops the job from the view model's uploadJobs
 * by key, logs an add_file_submit analytics event on success, and shows an error toast on failure.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType
import ru.evlarex.domain.analytics.models.events.UserProfileFeedbackAnalytics
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatFileSource

internal class FeedbackChatViewModelUploadFileJobClosure(
    private val model: FeedbackChatViewModel,
    private val fileKey: String,
    private val source: ChatFileSource
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        // Removal comes first and happens on both success and failure, so a finished job no longer
        // sits in uploadJobs under fileKey.
        model.uploadJobs.remove(fileKey)
        if (result.isSuccess) {
            // The when is exhaustive over ChatFileSource, so a new source value needs a mapping
            // here before the code compiles.
            val type = when (source) {
                ChatFileSource.GALLERY -> AnalyticsFileSourceType.GALLERY
                ChatFileSource.CAMERA -> AnalyticsFileSourceType.NEW_PHOTO
                ChatFileSource.DOCUMENT -> AnalyticsFileSourceType.FILES
            }
            model.analyticsLogger.logEvent(
                UserProfileFeedbackAnalytics(
                    mapOf(
                        "eventaction" to "add_file_submit",
                        "eventlabel" to type.value
                    )
                )
            )
        }

        result.exceptionOrNull()?.let { e -> model.showErrorToast(e) }
    }
}
