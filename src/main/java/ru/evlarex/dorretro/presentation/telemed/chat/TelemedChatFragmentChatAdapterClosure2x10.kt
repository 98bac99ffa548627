/*
 * Scrolls the fragment's messages list to the chat event whose server id equals the given id.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.telemed.model.ChatEvent

class TelemedChatFragmentChatAdapterClosure2x10(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Unit> {

    override fun invoke(eventId: Int) {
        val fragment = receiver as TelemedChatFragment
        with(fragment) {
            // Only remote events carry a server id that can be matched
            val index = chatState.events.indexOfFirst { event ->
                when (event) {
                    is ChatEvent.OpponentRemoteEvent -> event.id == eventId
                    is ChatEvent.OpponentRemoteImageEvent -> event.id == eventId
                    is ChatEvent.OpponentRemoteFileEvent -> event.id == eventId
                    is ChatEvent.UserRemoteMessageEvent -> event.id == eventId
                    is ChatEvent.UserRemoteImageEvent -> event.id == eventId
                    is ChatEvent.UserRemoteFileEvent -> event.id == eventId
                    else -> false
                }
            }
            // indexOfFirst gives -1 when no remote event has that id, and then the list does not
            // move.
            if (index >= 0) {
                // List positions are offset from chatState.events by popupOffset(). For example,
                // with an offset of 1, event index 3 scrolls to position 4. The !! throws if
                // binding is null.
                binding!!.messagesList.scrollToPosition(popupOffset() + index)
            }
        }
    }
}
