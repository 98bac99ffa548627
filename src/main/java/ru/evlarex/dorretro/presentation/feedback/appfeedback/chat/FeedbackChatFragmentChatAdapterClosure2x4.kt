/*
 * Turns an upload progress report for a file URI into a call of the view model's
 * attachProgressUseCase, and returns the resulting Flow after applying q to it.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.q
import ru.evlarex.domain.telemed.model.UploadProgressPayload

internal class FeedbackChatFragmentChatAdapterClosure2x4(
    private val viewModel: FeedbackChatViewModel,
) : (Int, String) -> Flow<*> {
    override fun invoke(progress: Int, fileUri: String): Flow<*> = viewModel.attachProgressUseCase(
        UploadProgressPayload(
            progress = progress,
            fileUri = fileUri,
        ),
    ).q()
}
