/*
 * Entry point of the screen's data loading, run with a coroutine scope. It first checks deeplink
 * params, then takes one of two paths. A free tariff with a successful payment is subscribed
 * directly from combined subscription and analytics data. Any other tariff goes through loading
 * the extended tariff and then its payment methods.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.payments.model.TariffAction
import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal class PaymentMethodSelectionViewModelLoadDataClosure(
    private val viewModel: PaymentMethodSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An explicit false from the deeplink lookup leads to ForceClose. Missing deeplink params
        // make the let yield null, and null != false, so loading continues.
        if (viewModel.input.deeplinkParams?.let { viewModel.getTariffByDeeplinkParams(it) } != false) {
            val tariff = viewModel.input.tariff
            // A successfully paid tariff with zero price is subscribed without choosing a payment method
            val isSuccessFree = tariff != null
                && tariff.action == TariffAction.SUCCESS_PAYMENT
                && tariff.price.amount == 0f
            if (isSuccessFree) {
                // combine waits until all five sources have emitted once before it calls the
                // subscribe closure, and take(1) stops after that first combined value.
                combine(
                    viewModel.getExtendedUserSubscriptionUseCase
                        .invoke(Unit)
                        .mapResultOrNull(),
                    viewModel.getUserSubscriptionUseCase
                        .invoke(Unit)
                        .mapResultOrNull(),
                    viewModel.getExtendedTariffUseCase
                        .invoke(GetExtendedTariffPayload())
                        .mapResultOrNull(),
                    viewModel.getUserAnalyticUseCase
                        .invoke(Unit)
                        .mapResultOrNull(),
                    viewModel.getTariffsAnalyticsUseCase
                        .invoke(Unit)
                        .mapResultOrNull(),
                    PaymentMethodSelectionViewModelSubscribeWithoutPaymentClosure2(viewModel)
                )
                    .take(1)
                    .collect()
            } else {
                // The mapped extended-tariff flow first passes through the onEach closure.
                // transformLatest then starts loadPaymentMethodsFor for each tariff and cancels
                // any unfinished load when a newer tariff arrives. catch covers failures from
                // everything upstream, while the onStart closure sits below catch, so its own
                // failures are not caught there. take(1) ends the whole chain after the first
                // Unit.
                PaymentMethodSelectionViewModelLoadPaymentMethodsInlinedMapClosure(
                    viewModel.getExtendedTariffUseCase
                        .invoke(GetExtendedTariffPayload()),
                    viewModel
                )
                    .onEach(PaymentMethodSelectionViewModelLoadPaymentMethodsClosure3(viewModel))
                    .transformLatest<ExtendedTariffUiModel?, Unit> { viewModel.loadPaymentMethodsFor(this, it) }
                    .catch(PaymentMethodSelectionViewModelLoadPaymentMethodsClosure5(viewModel))
                    .onStart(PaymentMethodSelectionViewModelLoadPaymentMethodsClosure6(viewModel))
                    .take(1)
                    .collect()
            }
        } else {
            viewModel.emitRoute(PaymentMethodRoute.ForceClose)
        }
    }
}
