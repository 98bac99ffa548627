/*
 * Copies each emitted message string into the editMessage field through setTextIfChanged. It
 * throws if binding is null at that moment.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class FeedbackChatFragmentSetObserversClosure1x4(
    private val fragment: FeedbackChatFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        fragment.binding!!.editMessage.setTextIfChanged(message)
    }
}
