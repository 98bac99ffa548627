/*
 * Works as a flow onStart action for the tariffs request: it sets the promo code state to loading
 * and emits nothing. DorretroPlusViewModelOnDeletePromoCodeClosure2 clears loading later.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState

internal class DorretroPlusViewModelOnDeletePromoCodeClosure(
	private val promoCodeState: PromoCodeState,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
		promoCodeState.setLoading(true)
	}
}
