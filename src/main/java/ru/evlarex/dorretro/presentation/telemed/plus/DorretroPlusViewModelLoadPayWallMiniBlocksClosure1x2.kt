/*
 * Fills the paywall short list by mapping each domain item to its UI model and writing the list
 * into payWall.shortList.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SubscriptionShortList
import ru.evlarex.dorretro.presentation.telemed.plus.model.toShortListItemUiModel

internal class DorretroPlusViewModelLoadPayWallMiniBlocksClosure1x2(
	private val viewModel: DorretroPlusViewModel,
) : suspend (SubscriptionShortList?) -> Unit {
	override suspend fun invoke(shortList: SubscriptionShortList?) {
		// A null list or null items sets an empty list rather than skipping the update.
		viewModel.payWall.shortList.set(
			shortList?.items?.map { it.toShortListItemUiModel() }.orEmpty(),
		)
	}
}
