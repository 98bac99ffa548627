/*
 * Combines the given flows and, for every set of their latest values, runs a fresh
 * CombinedTariffUpdater with the view model and the fixed tariff. Following combineTransform,
 * nothing runs until every flow has emitted once. The array order fixes the positions the updater
 * casts.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal class PaymentMethodSelectionViewModelLoadPaymentMethodsLambdaInlinedCombineClosure6x1(
    val flows: Array<Flow<Any?>>,
    val viewModel: PaymentMethodSelectionViewModel,
    val tariff: ExtendedTariffUiModel?,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        combineTransform<Any?, Unit>(*flows) { args ->
            CombinedTariffUpdater(
                viewModel = viewModel,
                tariff = tariff
            )
                .invoke(this, args)
        }.collect(collector)
    }
}
