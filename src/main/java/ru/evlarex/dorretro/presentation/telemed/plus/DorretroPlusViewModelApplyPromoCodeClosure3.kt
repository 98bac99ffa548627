/*
 * Sets the promo-code state to loading when invoked with the tariffs result collector, and emits
 * nothing into that collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState

internal class DorretroPlusViewModelApplyPromoCodeClosure3(
    private val state: PromoCodeState,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
        state.setLoading(true)
    }
}
