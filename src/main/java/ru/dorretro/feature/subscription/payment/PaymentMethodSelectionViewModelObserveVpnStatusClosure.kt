package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.analytics.models.events.VpnHeaderAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.dorretro.core.ui.model.UiText

internal class PaymentMethodSelectionViewModelObserveVpnStatusClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(
        vpnConnected: Boolean,
    ) {
        // Does nothing when the VPN is disconnected: no message and no analytics event are
        // produced.
        if (vpnConnected) {
            viewModel.paymentMethodState.uiEventHost.send(
                event = PaymentMethodSelectionUiEvent.SlideMessage.Green(
                    message = UiText.StringResource(
                        resId = RsString.feature_subscription_payment_settings_vpn_status_connected,
                    ),
                ),
            )
            // The analytics event is logged only after the green message is sent, and it goes to
            // every analytics system.
            viewModel.analyticsLogger.logEvent(
                event = VpnHeaderAnalytics(
                    type = "vpn_header",
                    eventValues = mapOf(
                        "eventaction" to "show",
                    ),
                    systemsFilter = AnalyticsSystemType.all(),
                ),
            )
        }
    }
}
