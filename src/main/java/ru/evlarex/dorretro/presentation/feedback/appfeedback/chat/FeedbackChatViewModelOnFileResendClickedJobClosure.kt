/*
 * Finishes a file-resend upload: the uploadJobs entry for localId is removed whether the result
 * succeeded or failed, and only a failure shows an error toast.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal class FeedbackChatViewModelOnFileResendClickedJobClosure(
    private val viewModel: FeedbackChatViewModel,
    private val localId: String,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        viewModel.uploadJobs.remove(localId)
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.showErrorToast(error)
        }
    }
}
