/*
 * Sets the promo code state to loading when invoked with the collector of the Result<TariffsData>
 * flow, and emits nothing itself.
 */
package ru.dorretro.feature.subscription.manage

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState

internal class SubscriptionViewModelOnApplyPromoCodeClosure(
    private val promoCodeState: PromoCodeState,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
        promoCodeState.setLoading(true)
    }
}
