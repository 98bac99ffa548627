/*
 * Handles each in-app value produced by the loading chain. A present model is shown through the
 * in-app controller. A null model makes the suggests manager pick a suggestion, which is mapped to
 * a telemed input and opened as a route, and the controller is then cancelled.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusSuggestType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination
import ru.dorretro.core.ui.model.TelemedInput

internal class DorretroPlusViewModelLoadInAppClosure4(
	private val viewModel: DorretroPlusViewModel,
) : suspend (InAppUiModel?) -> Unit {
	override suspend fun invoke(inAppModel: InAppUiModel?) {
		if (inAppModel != null) {
			// The positive-rating flag is cleared in both branches, but only when something is
			// actually shown: an in-app or a suggestion.
			viewModel.suggestsManager.positiveConsultationRatingLeft = false
			viewModel.inAppController.show(inAppModel)
		} else {
			val suggestType = viewModel.suggestsManager.getSuggest()
			if (suggestType != null) {
				viewModel.suggestsManager.positiveConsultationRatingLeft = false
				// The when has no else branch, so adding a DorretroPlusSuggestType value will not
				// compile until it is mapped here.
				val telemedInput = when (suggestType) {
					DorretroPlusSuggestType.Referral -> {
						TelemedInput.ReferralSuggest(
							flow = StartFlow.AFTER_EXPRESS_RESPONSE,
						)
					}
					DorretroPlusSuggestType.ReceiveConclusionsByEmail -> {
						TelemedInput.ConclusionByEmail(
							startDestination = ConclusionsByEmailStartDestination.EXPRESS_RATING,
						)
					}
				}
				viewModel.openRoute(
					DorretroPlusRoute.Telemed(
						telemedInput = telemedInput,
					),
				)
			}
			// Cancel runs for every null in-app value, even when no suggestion was found and no
			// route was opened.
			return viewModel.inAppController.cancel()
		}
	}
}
