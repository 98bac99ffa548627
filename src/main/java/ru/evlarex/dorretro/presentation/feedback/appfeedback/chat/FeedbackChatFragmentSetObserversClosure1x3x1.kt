/*
 * Callback that asks the view model to reload through reloadIfNotReady.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal class FeedbackChatFragmentSetObserversClosure1x3x1(
    private val viewModel: FeedbackChatViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.reloadIfNotReady() }
}
