/*
 * Retry action for the pagination load-state footer that calls retry on the chat adapter.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal class FeedbackChatFragmentPaginationLoadStateAdapterClosure2x1(
    private val adapter: FeedbackChatAdapter,
) : () -> Unit {
    override fun invoke() { adapter.retry() }
}
