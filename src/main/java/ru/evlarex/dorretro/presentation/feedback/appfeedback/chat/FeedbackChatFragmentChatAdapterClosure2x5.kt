/*
 * Cancels and forgets the upload job keyed by the file URI, then starts removal of the message by
 * id in the view model's scope.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

internal class FeedbackChatFragmentChatAdapterClosure2x5(
    private val viewModel: FeedbackChatViewModel,
) : (Int, String) -> Unit {
    override fun invoke(id: Int, fileUri: String) {
        viewModel.uploadJobs.remove(fileUri)?.cancel()
        viewModel.removeMessageUseCase(id).launchIn(viewModel.viewModelScope)
    }
}
