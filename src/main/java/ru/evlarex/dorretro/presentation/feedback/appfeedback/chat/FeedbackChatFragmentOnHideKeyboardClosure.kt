/*
 * Implements a suspend block on a CoroutineScope whose every invocation throws a
 * NullPointerException.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.CoroutineScope

class FeedbackChatFragmentOnHideKeyboardClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
