/*
 * Listener for the extended-renew card. A click opens the extended subscription landing screen,
 * then logs a subscription-chat analytics event with the chat id and the current operator's
 * speciality name.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

class TelemedChatFragmentExtendedRenewChatListenerClosure2x1(
    private val fragment: TelemedChatFragment,
) : TelemedChatExtendedRenewCardView.Listener {
    override fun onClick() {
        // requireContext throws if the fragment is not attached, and then neither the screen opens
        // nor the event is logged.
        ExtendedSubscriptionLandingActivity.start(
            fragment.requireContext(),
            StartFlow.EXTENDED_SUBSCRIPTION_WINDOW,
            ExtendedTariffExtension.REOPEN_TIME_LIMIT,
        )

        val chatId = fragment.viewModel.chatId
        // This is null when there is no current operator or it has no speciality or name, and the
        // null is put into the map as is.
        val specialityName =
            fragment.viewModel
                .currentOperator()
                ?.speciality
                ?.name
        fragment.viewModel.analyticsLogger.log(
            SubscriptionChatAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "extended_subscription_window",
                    "chat_id" to chatId,
                    "speciality_name" to specialityName,
                ),
            ),
        )
    }
}
