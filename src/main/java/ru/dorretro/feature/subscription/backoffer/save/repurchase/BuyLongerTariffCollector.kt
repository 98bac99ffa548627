/*
 * Forwards each TariffsData downstream as the tariff whose raw uuid string equals tariffId,
 * converted to TariffUiModel. The comparison uses uuid.value directly instead of wrapping tariffId
 * in a TariffUuid.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.fromDomain

class BuyLongerTariffCollector(
    private val collector: FlowCollector<TariffUiModel?>,
    private val tariffId: String,
) : FlowCollector<TariffsData?> {

    // Emits the tariff whose uuid matches tariffId, or null when there is none
    override suspend fun emit(value: TariffsData?) {
        // A null TariffsData, a null tariffs list or no match each emit null rather than being
        // skipped, so downstream receives exactly one value for every upstream value.
        collector.emit(
            value
                ?.tariffs
                ?.find { it.uuid.value == tariffId }
                ?.let(TariffUiModel::fromDomain)
        )
    }
}
