/*
 * Adapts a flow of nullable TariffsData into a flow of nullable TariffUiModel chosen by tariffId.
 * Each collect subscribes to source anew and wraps the downstream collector in a
 * BuyLongerTariffCollector, which does the lookup for each value.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.model.TariffUiModel

class BackOfferRepurchaseSavePriceViewModelOnBuyLongerTariffClickAgriEZoInlinedMapClosure(
    private val source: Flow<TariffsData?>,
    private val tariffId: String,
) : Flow<TariffUiModel?> {

    override suspend fun collect(collector: FlowCollector<TariffUiModel?>) {
        source.collect(
            collector = BuyLongerTariffCollector(
                collector = collector,
                tariffId = tariffId,
            ),
        )
    }
}
