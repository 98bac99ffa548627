/*
 * Applies five loaded values (two subscriptions, a tariff and two analytics objects) to the view
 * model and then starts a free subscription with no card.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.user.model.UserAnalytic
import ru.dorretro.core.ui.model.toExtendedTariffUiModel

internal class PaymentMethodSelectionViewModelSubscribeWithoutPaymentClosure2(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (ExtendedSubscription?, UserSubscription?, ExtendedTariff?, UserAnalytic?, TariffsAnalytics?) -> Unit {

    override suspend fun invoke(
        subscription: ExtendedSubscription?,
        userSubscription: UserSubscription?,
        tariff: ExtendedTariff?,
        userAnalytic: UserAnalytic?,
        tariffsAnalytics: TariffsAnalytics?,
    ) {
        // The arguments cross over: userSubscription goes to subscription, and the extended
        // subscription goes to extendedSubscription.
        viewModel.applySubscriptions(
            subscription = userSubscription,
            extendedSubscription = subscription,
            userAnalytic = userAnalytic,
            tariffsAnalytics = tariffsAnalytics,
        )
        // A null tariff clears the selected tariff rather than keeping an older one.
        viewModel.paymentMethodState.selectedExtendedTariff.value = tariff?.toExtendedTariffUiModel()
        viewModel.sendStartEvent()
        // The start event is sent before subscribing.
        viewModel.subscribe(type = PaymentType.FREE_PAY, cardId = null)
    }
}
