/*
 * Logs a "show" analytics event for the extended subscription window card, tagged with the chat id
 * and the current operator's speciality name.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics

internal class TelemedChatViewModelLogExtendedRenewCardShownClosure(
    private val viewModel: TelemedChatViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(chatId: String) {
        // The speciality name is null when there is no current operator or it has no speciality,
        // and the map still carries that key with a null value.
        viewModel.analyticsLogger.logEvent(
            SubscriptionChatAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "eventlabel" to "extended_subscription_window",
                    "chat_id" to chatId,
                    "speciality_name" to viewModel.currentOperator()?.speciality?.name
                )
            )
        )
    }
}
