/*
 * Reacts to VPN availability updates: when the VPN is available, it posts a one-off scroll-to-VPN
 * message and logs a VPN header show event. A false value does nothing.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.analytics.models.events.VpnHeaderAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

internal class SubscriptionViewModelObserveVpnStatusClosure(
    private val viewModel: SubscriptionViewModel,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isAvailable: Boolean) {
        if (isAvailable) {
            // Wrapped in a UiEvent so the message is a one-off event rather than persistent state.
            viewModel.managementState.message.value =
                UiEvent(UiText.StringResource(R.string.subscription_management_scroll_to_vpn))
            // AnalyticsSystemType.entries holds every constant of the enum, so the event goes to
            // all analytics system types.
            viewModel.analyticsLogger.logEvent(
                VpnHeaderAnalytics("vpn_header", AnalyticsSystemType.entries, mapOf("eventaction" to "show")),
            )
        }
    }
}
