/*
 * Handles the Result of deleting a chat message. On success it shows a deleted toast and logs a
 * SubscriptionChatMessageDeleteAnalytics event built from the message type and operator details.
 * On failure it shows a delete-failed toast. In either case it then removes messageId from
 * removedIds.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionChatMessageDeleteAnalytics
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.UserRemoteEvent
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatEvent.ToastMessage
import ru.dorretro.core.ui.extensions.getStringRes

internal class TelemedChatViewModelOnRemoveClickedClosure(
    private val viewModel: TelemedChatViewModel,
    private val messageId: Int,
    private val message: UserRemoteEvent,
    private val operator: OperatorInfo.Operator?,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            viewModel.events.emit(
                ToastMessage(
                    viewModel.getStringRes(ru.evlarex.dorretro.R.string.telemed_message_deleted)
                )
            )
            // This is null when operator or its speciality is null, and the null goes into the map
            // as is.
            val specialityName = operator?.speciality?.name
            // Any event other than a UserRemoteMessageEvent is labelled file.
            val label = if (message is ChatEvent.UserRemoteMessageEvent) "message" else "file"
            // chat_type comes from toRoleKey, which is called even when operator, and so role, is
            // null.
            viewModel.analyticsLogger.logEvent(
                SubscriptionChatMessageDeleteAnalytics(
                    mapOf(
                        "eventaction" to "submit",
                        "eventlabel" to label,
                        "chat_id" to viewModel.chatId,
                        "speciality_name" to specialityName,
                        "chat_type" to operator?.role.toRoleKey()
                    )
                )
            )
        } else {
            viewModel.events.emit(
                ToastMessage(
                    viewModel.getStringRes(ru.evlarex.dorretro.R.string.telemed_message_delete_failed)
                )
            )
        }
        viewModel.removedIds.remove(messageId)
    }
}
