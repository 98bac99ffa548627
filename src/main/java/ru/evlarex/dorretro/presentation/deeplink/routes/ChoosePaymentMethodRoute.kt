/*
 * Opens the subscription screen directly at the payment-method choice for a tariff named in a deep
 * link or push. Only the tariff's interval and period are passed on, inside the deeplink
 * parameters. The tariff object itself, the currency and the draft id are all sent as null.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.helpers.model.ParsedLinkTariff
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.model.PaymentMethodAnalyticParams
import ru.dorretro.core.ui.model.PaymentMethodDeeplinkParams
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.SubscriptionActivity

class ChoosePaymentMethodRoute(
    private val context: Context,
    private val tariff: ParsedLinkTariff,
    private val fromPush: Boolean,
) : IntentRoute {

    override val intent: Intent get() {
        // The same fromPush choice sets startFlow twice, once in the payment input and once in the
        // outer subscription input, so both report PUSH or both report DEEPLINK. sendPushData
        // stays null even when fromPush is true.
        return SubscriptionActivity.createIntent(
            context = context,
            input = SubscriptionInput.Payment(
                paymentInput = PaymentMethodInput(
                    startFlow = if (fromPush) StartFlow.PUSH else StartFlow.DEEPLINK,
                    tariff = null,
                    extendedTariffUuid = null,
                    startDestination = SubscriptionStartDestination.DEFAULT,
                    currency = null,
                    analyticParams = PaymentMethodAnalyticParams(),
                    draftId = null,
                    deeplinkParams = PaymentMethodDeeplinkParams(
                        tariffInterval = tariff.interval,
                        tariffPeriod = tariff.period,
                    )
                ),
                startFlow = if (fromPush) StartFlow.PUSH else StartFlow.DEEPLINK,
                startDestination = SubscriptionStartDestination.DEFAULT,
            ),
            sendPushData = null,
        )
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    /**
     * Stays false whatever fromPush holds, since that flag only shapes the start flow inside the
     * intent.
     */
    override val isFromPush: Boolean get() = false
}
