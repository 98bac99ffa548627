/*
 * Marks the promo code state as loading and emits nothing to the collector.
 * SubscriptionViewModelOnDeletePromoCodeClosure2 clears that flag after handling the result.
 */
package ru.dorretro.feature.subscription.manage

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState

internal class SubscriptionViewModelOnDeletePromoCodeClosure(
  private val promoCodeState: PromoCodeState,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
    promoCodeState.setLoading(true)
  }
}
