/*
 * Models reply state: either no reply, or a reply that wraps the parent conversation event.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationEventParent

sealed class ReplyMessageInfo {
    data object NoReply : ReplyMessageInfo()

    data class Reply(val parent: ConversationEventParent) : ReplyMessageInfo()
}
