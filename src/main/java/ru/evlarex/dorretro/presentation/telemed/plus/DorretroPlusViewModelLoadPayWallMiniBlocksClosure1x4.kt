/*
 * Stores the paywall points slider by converting the domain slider to its UI model and writing it
 * into payWall.pointsSlider.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.dorretro.presentation.telemed.plus.model.toSubscriptionPointsSliderUiModel

internal class DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x4(
	private val viewModel: DorretroPlusViewModel,
) : suspend (SubscriptionPointsSlider) -> Unit {
	override suspend fun invoke(pointsSlider: SubscriptionPointsSlider) {
		// The input is non-null, so every call replaces the slider value.
		viewModel.payWall.pointsSlider.set(pointsSlider.toSubscriptionPointsSliderUiModel())
	}
}
