/*
 * Sets the view model's isBuyLoading to true when invoked and emits nothing to its TariffsData
 * collector; this matches the shape of an onStart step that marks the buy request as loading.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData

internal class BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure(
    private val viewModel: BackOfferRepurchaseSavePriceViewModel,
) : suspend (
    FlowCollector<TariffsData?>,
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<TariffsData?>,
    ) {
        viewModel.state.isBuyLoading.value = true
    }
}
