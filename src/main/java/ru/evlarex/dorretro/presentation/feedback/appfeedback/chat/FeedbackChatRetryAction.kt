/*
 * Wraps one failed local chat event as a no-argument function. Action 0 retries the event through
 * the view model, and any other value deletes it.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackChatEvent

/** retry | delete */
internal class FeedbackChatRetryAction(
    private val fragment: FeedbackChatFragment,
    private val event: FeedbackChatEvent.Local,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.viewModel.onLocalEventWithErrorRetry(event)
            }

            else -> {
                fragment.viewModel.deleteFailedEvent(event)
            }
        }
    }
}
