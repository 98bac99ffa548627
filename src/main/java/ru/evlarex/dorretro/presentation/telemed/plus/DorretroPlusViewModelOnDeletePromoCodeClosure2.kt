/*
 * Handles the tariffs result after a promo code is deleted. On success, it pushes the mapped
 * tariffs to the view model and logs applied or start, depending on whether the code still counts
 * as applied. On failure, it sets the error text as the message and logs start.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlin.Result
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.toTariffsUiModel

internal class DorretroPlusViewModelOnDeletePromoCodeClosure2(
	private val promoCodeState: PromoCodeState,
	private val viewModel: DorretroPlusViewModel,
) : suspend (Result<TariffsData>) -> Unit {
	override suspend fun invoke(result: Result<TariffsData>) {
		result.onSuccess { tariffs ->
			viewModel.updateTariffs(tariffs.toTariffsUiModel())
			if (promoCodeState.getIsApplied()) {
				PromoCodeState.logApplied(promoCodeState)
			} else {
				PromoCodeState.logStart(promoCodeState)
			}
		}
		result.exceptionOrNull()?.let {
			promoCodeState.setMessage(it.message.toString())
			PromoCodeState.logStart(promoCodeState)
		}
		// These run on both success and failure, so loading is always cleared and
		// onPromoCodeResult always runs.
		promoCodeState.setLoading(false)
		viewModel.onPromoCodeResult()
	}
}
