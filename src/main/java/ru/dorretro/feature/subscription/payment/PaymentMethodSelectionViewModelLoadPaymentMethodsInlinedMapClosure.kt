/*
 * Maps a flow of tariff load results to nullable tariff UI models. Each collect wraps the
 * downstream collector in a TariffUiModelCollector and collects the upstream through it, so each
 * result is converted as it arrives.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal class PaymentMethodSelectionViewModelLoadPaymentMethodsInlinedMapClosure(
    val upstream: Flow<Result<ExtendedTariff>>,
    val viewModel: PaymentMethodSelectionViewModel,
) : Flow<ExtendedTariffUiModel?> {

    override suspend fun collect(collector: FlowCollector<ExtendedTariffUiModel?>) {
        val impl = TariffUiModelCollector(collector, viewModel)
        upstream.collect(impl)
    }
}
