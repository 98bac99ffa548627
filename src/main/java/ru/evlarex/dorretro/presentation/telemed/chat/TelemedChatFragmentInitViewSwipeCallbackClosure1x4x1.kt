package ru.evlarex.dorretro.presentation.telemed.chat

import kotlin.jvm.functions.Function1
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.OpponentViewableEvent
import ru.evlarex.domain.telemed.model.UserRemoteEvent

/**
 * Swipe handler for chat rows; equality follows the fragment, so two instances for the same
 * fragment compare equal.
 */
internal class TelemedChatFragmentInitViewSwipeCallbackClosure1x4x1(
    private val receiver: TelemedChatFragment,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Adapter positions include leading non-event rows; subtracting the offset maps to the
        // event index; a header swipe gives a negative index and is ignored.
        val index = position - receiver.itemPositionOffset
        if (index < 0) return
        // Only events from the opponent or the user's sent messages react to a swipe
        val event =
            (receiver.chatAdapter.getItemOrNull(index) as ChatEvent?)
                ?.takeIf { it is OpponentViewableEvent || it is UserRemoteEvent }
        // Other event types and out-of-range positions give null and the swipe is ignored.
        if (event != null) {
            receiver.viewModel.onEventSwiped(event)
        }
    }

    override fun equals(other: Any?): Boolean =
        receiver == (other as? TelemedChatFragmentInitViewSwipeCallbackClosure1x4x1)?.receiver

    override fun hashCode(): Int = receiver.hashCode()
}
