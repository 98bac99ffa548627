/*
 * Resets the view model's isBuyLoading to false when invoked. It takes a collector and a nullable
 * Throwable, the shape of an onCompletion step, and clears the flag whatever the error value is.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.TariffUiModel

internal class BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickClosure4(
    private val viewModel: BackOfferRepurchaseSavePriceViewModel,
) : suspend (
    FlowCollector<TariffUiModel>,
    Throwable?,
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<TariffUiModel>,
        error: Throwable?,
    ) {
        viewModel.state.isBuyLoading.value = false
    }
}
