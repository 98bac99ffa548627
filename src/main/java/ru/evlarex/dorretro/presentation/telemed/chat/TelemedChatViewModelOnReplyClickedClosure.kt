/*
 * A suspend block on a CoroutineScope that shows a reply preview for the given parent.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.telemed.model.ConversationEventParent

internal class TelemedChatViewModelOnReplyClickedClosure(
    private val viewModel: TelemedChatViewModel,
    private val parent: ConversationEventParent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause before showing the reply preview
        delay(300L)
        // This is set only once the delay completes, so cancelling the coroutine during the pause
        // leaves the preview unset.
        viewModel.replyMessageInfo.value = ReplyMessageInfo.Reply(parent)
    }
}
