/*
 * Cancels a reply in progress: it clears the reply info and the replying flag, and it wipes the
 * typed text only if a reply was active.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlin.jvm.functions.Function0

internal class TelemedChatFragmentInitViewClosure1x5(
    private val receiver: TelemedChatViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.apply {
            // This is checked before isReplying is reset below. Reversing the order would mean the
            // text is never cleared.
            if (isReplying) {
                messageText.set("")
            }
            replyInfo.set(ReplyMessageInfo.NoReply)
            isReplying = false
        }
    }

    override fun equals(other: Any?): Boolean =
        receiver == (other as? TelemedChatFragmentInitViewClosure1x5)?.receiver

    override fun hashCode(): Int = receiver.hashCode()
}
