/*
 * Handles a failure in the promo-code tariffs flow by emitting the thrown error to the view
 * model's state as an ErrorMessage event; the collector goes unused.
 */
package ru.dorretro.feature.inapp.custom

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData

internal class InAppCustomViewModelApplyPromoCodeClosure2(
	private val viewModel: InAppCustomViewModel
) : suspend (FlowCollector<TariffsData>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<TariffsData>, throwable: Throwable) {
		viewModel.state.emit(InAppCustomUiEvent.ErrorMessage(throwable))
	}
}
