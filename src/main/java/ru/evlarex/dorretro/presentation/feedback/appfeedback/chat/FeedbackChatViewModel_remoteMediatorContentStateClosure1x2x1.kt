/*
 * Waits 500 ms, then asks the view model to check viewed messages. The delay suspends only the
 * coroutine running this block.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FeedbackChatViewModel_remoteMediatorContentStateClosure1x2x1(
    val viewModel: FeedbackChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        viewModel.checkViewedMessages()
    }
}
