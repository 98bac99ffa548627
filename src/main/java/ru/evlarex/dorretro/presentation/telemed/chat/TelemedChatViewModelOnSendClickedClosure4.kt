/*
 * Completion block for sending a message that branches on the result. On success it resets input,
 * editing mode and reply, scrolls down, and logs a send analytics event with the chat id and the
 * current operator. On failure it shows a toast with the send-error string.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionChatEditAnalytics
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes

internal class TelemedChatViewModelOnSendClickedClosure4(
    private val viewModel: TelemedChatViewModel,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        with(viewModel) {
            // Cleared before branching, so the sending flag drops on success and on failure alike.
            isSending.setValue(false)

            result.onSuccess {
                messageInput.setText("")
                isEditingMessage = false
                replyMessageInfo.setValue(ReplyMessageInfo.NoReply)
                events.emit(TelemedChatEvent.ScrollToBottom)
                onInputChanged("")

                // The operator may be null, and then speciality_name is null and toRoleKey
                // receives a null role.
                val operator = currentOperator()
                analyticsLogger.logEvent(
                    SubscriptionChatEditAnalytics(
                        mapOf(
                            Pair("eventaction", "send"),
                            Pair("chat_id", chatId),
                            Pair("speciality_name", operator?.speciality?.name),
                            Pair("chat_type", operator?.role.toRoleKey()),
                        ),
                    ),
                )
            }

            result.onFailure {
                events.emit(
                    TelemedChatEvent.ToastMessage(
                        getStringRes(R.string.telemed_chat_message_send_error)
                    )
                )
            }
        }
    }
}
