/*
 * Fills the paywall numbers list by mapping each domain item to its UI model and writing the list
 * into payWall.numbersList.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SubscriptionNumbersList
import ru.dorretro.core.ui.inapp.toNumbersListItemUiModel

internal class DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x3(
	private val viewModel: DorretroPlusViewModel,
) : suspend (SubscriptionNumbersList?) -> Unit {
	override suspend fun invoke(numbersList: SubscriptionNumbersList?) {
		// A null list or null items sets an empty list rather than skipping the update.
		viewModel.payWall.numbersList.set(
			numbersList?.items?.map { it.toNumbersListItemUiModel() }.orEmpty(),
		)
	}
}
