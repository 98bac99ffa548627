/*
 * Handles the result of loading a saved feedback draft for the view model's conversation. A failed
 * Result is ignored, and blank or whitespace-only draft text is skipped, so in both cases
 * messageField keeps its current text.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackDraft

internal class FeedbackChatViewModelLoadDraftForConversationClosure(
    private val viewModel: FeedbackChatViewModel,
) : suspend (Result<FeedbackDraft>) -> Unit {
    override suspend fun invoke(result: Result<FeedbackDraft>) {
        // Restores a non-blank saved draft into the message input
        result.onSuccess { draft ->
            if (!draft.text.isBlank()) {
                viewModel.messageField.setText(draft.text)
            }
        }
    }
}
