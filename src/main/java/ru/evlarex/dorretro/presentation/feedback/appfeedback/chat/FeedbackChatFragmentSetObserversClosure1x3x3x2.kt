/*
 * Passes a call to reloadIfNotReady on the view model as a callback that takes no arguments.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal class FeedbackChatFragmentSetObserversClosure1x3x3x2(
    private val viewModel: FeedbackChatViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reloadIfNotReady()
    }
}
