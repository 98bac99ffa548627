/*
 * Handles one VPN connection status. When it is connected, it shows a green slide message with the
 * active VPN description and then logs a vpn_header show event to analytics. A disconnected status
 * produces nothing.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.analytics.models.events.VpnHeaderAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.dorretro.core.ui.model.UiText

internal class PaymentMethodSelectionViewModelObserveVpnStatusClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(
        vpnConnected: Boolean,
    ) {
        // Each true value emits and logs again, so repeated true statuses repeat both the message
        // and the event.
        if (vpnConnected) {
            viewModel.paymentMethodState.emit(
                event = PaymentMethodSelectionUiEvent.SlideMessage.Green(
                    text = UiText.StringResource(
                        id = R.string.active_vpn_status_enabled_description,
                    ),
                ),
            )
            // Passing AnalyticsSystemType.entries targets every analytics system type the enum
            // declares.
            viewModel.analyticsLogger.logEvent(
                event = VpnHeaderAnalytics(
                    name = "vpn_header",
                    parameters = mapOf(
                        "eventaction" to "show",
                    ),
                    analyticTypes = AnalyticsSystemType.entries,
                ),
            )
        }
    }
}
