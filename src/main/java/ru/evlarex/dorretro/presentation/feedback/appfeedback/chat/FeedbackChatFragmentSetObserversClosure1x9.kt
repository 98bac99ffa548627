/*
 * Shows the connecting row as a single-item list when enabled, and shows an empty list otherwise.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal class FeedbackChatFragmentSetObserversClosure1x9(
    private val fragment: FeedbackChatFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        fragment.connectingAdapter.submitList(if (enabled) listOf(Unit) else emptyList())
    }
}
