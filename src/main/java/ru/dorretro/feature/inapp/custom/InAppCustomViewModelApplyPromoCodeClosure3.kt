/*
 * Success step of the promo-code tariffs flow: stores the received tariffs on the view model as a
 * UI model, then creates promo-code and payment-method update events.
 */
package ru.dorretro.feature.inapp.custom

import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.toTariffsUiModel

internal class InAppCustomViewModelApplyPromoCodeClosure3(
	private val viewModel: InAppCustomViewModel
) : suspend (TariffsData) -> Unit {
	override suspend fun invoke(it: TariffsData) {
		viewModel.tariffs = it.toTariffsUiModel()
		viewModel.createAppEventsUseCase.createEvents(
			*arrayOf<AppEvent>(
				AppEvent.PromocodeUpdate,
				AppEvent.UserPaymentMethodUpdate
			)
		)
	}
}
