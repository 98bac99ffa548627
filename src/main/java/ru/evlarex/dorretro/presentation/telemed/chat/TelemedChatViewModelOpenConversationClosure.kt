/*
 * Switches the screen to another existing conversation. It first tracks a reopen_chat click with
 * the conversation's id, speciality and operator role. It then saves an ExistedChat input under
 * key_input marked as not from the main screen. Last, it installs the conversation for the user
 * and emits a refresh event.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionMainAnalytics
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.evlarex.domain.user.model.UserInfo

internal class TelemedChatViewModelOpenConversationClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (UserInfo, Conversation) -> Unit {

    override suspend fun invoke(
        user: UserInfo,
        conversation: Conversation,
    ) {
        with(viewModel) {
            val operator = conversation.operator
            analytics.track(
                SubscriptionMainAnalytics(
                    mapOf(
                        Pair("eventaction", "click"),
                        Pair("eventlabel", "reopen_chat"),
                        Pair("chat_id", conversation.uuid),
                        Pair("speciality_name", conversation.speciality?.name),
                        Pair("chat_type", toRoleKey(operator?.role)),
                    ),
                )
            )

            savedState.save(
                TelemedChatInput.ExistedChat(
                    chatId = conversation.uuid,
                    fromMainScreen = false,
                ),
                key = "key_input",
            )
            setConversation(conversation, user)
            // Emitted after setConversation, so the refresh runs against the conversation just
            // installed.
            events.emit(TelemedChatEvent.ChatEventsRefresh)
        }
    }
}
