/*
 * Maps app-wide events to screen actions: post-payment suggestions become a navigation route
 * carrying them, and a both-subscriptions-resumed event shows a message.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.manage.model.SubscriptionRoute

internal class SubscriptionViewModelObserveAppEventsClosure(
    private val viewModel: SubscriptionViewModel,
) : suspend (AppEvent) -> Unit {

    override suspend fun invoke(event: AppEvent) {
        // Every other event type reaches the empty else branch and is ignored, so a new event kind
        // needs its own branch here to have any effect.
        when (event) {
            is AppEvent.SubscriptionManagement.ShowAfterPaymentSuggests -> {
                viewModel.emitRoute(SubscriptionRoute.AfterPaymentSuggests(event.suggests))
            }
            is AppEvent.SubscriptionManagement.BothSubscriptionsResumed -> {
                viewModel.showMessage(UiText.StringResource(R.string.all_subscriptions_resumed_error_description))
            }
            else -> {
            }
        }
    }
}
