/*
 * Applies server chat events to view model state: chat opened or closed, operator joined or left,
 * a deleted message, and a sent message. Closing stops the typing and repeating viewed timers,
 * publishes conversation and statistics updates, and notifies the view model. A doctor joining a
 * known conversation starts tutorial loading.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.socket.SocketTelemedChatEvent
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes

internal suspend fun handleSocketTelemedChatEvent(
    event: SocketTelemedChatEvent,
    viewModel: TelemedChatViewModel
) {
    when (event) {
        SocketTelemedChatEvent.ChatOpened -> {
            viewModel.isChatOpen.value = true
            viewModel.expressRatingState.value = TelemedChatExpressRating.None
        }
        SocketTelemedChatEvent.ChatClosed -> {
            viewModel.cancelTypingTimer()
            viewModel.isChatOpen.value = false
            viewModel.stopRepeatingViewedEventTimer()
            viewModel.appEventBus
                .publish(AppEvent.ConversationsDataUpdate, AppEvent.StatisticsUpdate)
            viewModel.notifyChatClosed(viewModel.conversationId)
        }
        is SocketTelemedChatEvent.OperatorJoined -> {
            // A join with no author is ignored completely, leaving the operator role and operator
            // info unchanged.
            val author = event.author ?: return
            val authorId = author.id
            val authorRole = author.role

            viewModel.updateOperatorRole(authorRole, authorId)

            // Fall back to a stub speciality only for operators that have a name
            val speciality = author.speciality?.takeIf { it.name.isNotBlank() }
                ?: IdWithName(null, viewModel.getStringRes(R.string.av_operator_stub_specialization)).takeIf { !author.name.isNullOrBlank() }

            viewModel.operatorInfo.value = OperatorInfo.Operator(
                userId = authorId,
                name = author.name,
                avatar = author.avatar,
                type = authorRole,
                speciality = speciality,
            )

            val conversationId = viewModel.conversationId
            // Tutorials load only for the doctor role with a non-blank conversation id. Each
            // emission of the loader flow calls loadAvailableTutorials in the view model scope.
            if (conversationId.isNotBlank() && authorRole == ConversationRole.DOCTOR) {
                viewModel.tutorialsLoader(conversationId)
                    .onEach {
                        loadAvailableTutorials(viewModel)
                    }
                    .launchIn(viewModel.viewModelScope)
            }
        }
        is SocketTelemedChatEvent.OperatorLeft -> {
            viewModel.cancelTypingTimer()
            viewModel.operatorInfo.value = OperatorInfo.NoOperator
        }
        is SocketTelemedChatEvent.EventDeleted -> {
            val replyMessageInfo = viewModel.replyMessageInfo.value
            val replyParent = replyMessageInfo?.let { (it as? ReplyMessageInfo.Reply)?.parent }
            // The reply is cleared only when the deleted event is the parent being replied to.
            // Pending reply text is then emptied and the flag reset, so the input keeps no text
            // for a parent that no longer exists.
            if (replyParent != null && replyParent.id == event.eventId) {
                viewModel.replyMessageInfo.value = ReplyMessageInfo.NoReply
                if (viewModel.isReplyTextPending) {
                    viewModel.replyInput.setText("")
                    viewModel.isReplyTextPending = false
                }
            }
        }
        is SocketTelemedChatEvent.MessageSent -> {
            // For a message from another user, the typing timer is cancelled and the viewed timer
            // starts after a 500 ms delay, which suspends this handler. A message from the current
            // user instead emits UserMessageRetrieved.
            if (viewModel.currentUserId() != event.userId) {
                viewModel.cancelTypingTimer()
                delay(500)
                viewModel.startRepeatingViewedEventTimer()
            } else {
                viewModel.chatEvents.emit(TelemedChatEvent.UserMessageRetrieved)
            }
        }
        is SocketTelemedChatEvent.System -> {}
    }
}
