/*
 * Starts the payment-method loading for one extended tariff by building eight data flows and
 * forwarding everything the combining closure emits to the caller's collector. The flows cover the
 * user, payment methods, receipt, the user's subscription, the extended subscription, two
 * analytics sources and remote config. They go to
 * PaymentMethodSelectionViewModelLoadPaymentMethodsLambdaInlinedCombineClosure6x1 together with
 * the view model and the tariff.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.payments.model.CurrencyCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.PaymentMethodsPayload
import ru.evlarex.domain.payments.model.ReceiptPayload
import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal suspend fun PaymentMethodSelectionViewModel.loadPaymentMethodsFor(
    collector: FlowCollector<Unit>,
    extendedTariffUiModel: ExtendedTariffUiModel?
) {
    // Read once, so every payload below takes its currency and tariff values from the same state
    // object when the flows are built.
    val paymentMethodState = this.paymentMethodState
    // emitAll suspends until the combining flow completes, passing each of its Unit values to the
    // collector in order.
    collector.emitAll(
        PaymentMethodSelectionViewModelLoadPaymentMethodsLambdaInlinedCombineClosure6x1(
            arrayOf<Flow<*>>(
                getUserUseCase
                    .invoke(Unit)
                    .mapResultOrThrow()
                    .take(1),
                getPaymentMethodsUseCase
                    .invoke(
                        PaymentMethodsPayload(
                            currency = paymentMethodState.getCurrencyCode()
                        )
                    )
                    .mapResultOrThrow(),
                getReceiptUseCase
                    .invoke(
                        ReceiptPayload(
                            paymentMethodState.getSelectedTariff()?.uuid?.value,
                            paymentMethodState.getTariffUuid(),
                            paymentMethodState.getCurrencyCode()?.let(::CurrencyCode)
                        )
                    )
                    .mapResultOrThrow(),
                getUserSubscriptionUseCase
                    .invoke(Unit)
                    .mapResultOrThrow(),
                getExtendedUserSubscriptionUseCase
                    .invoke(Unit)
                    .mapResultOrNull(),
                getUserAnalyticUseCase
                    .invoke(Unit)
                    .mapResultOrNull(),
                getTariffsAnalyticsUseCase
                    .invoke(Unit)
                    .mapResultOrNull(),
                flow(PaymentMethodSelectionViewModelRemoteConfigFlowClosure(this))
            ),
            this,
            extendedTariffUiModel
        )
    )
}
