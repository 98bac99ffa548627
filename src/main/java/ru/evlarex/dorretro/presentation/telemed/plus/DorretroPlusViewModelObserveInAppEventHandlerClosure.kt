/*
 * Wraps each received in-app UI model in an InApp route and passes it to the view model's
 * navigation, with no filtering.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DorretroPlusViewModelObserveInAppEventHandlerClosure(
	private val viewModel: DorretroPlusViewModel
) : suspend (InAppUiModel) -> Unit {
	override suspend fun invoke(model: InAppUiModel) {
		viewModel.navigate(DorretroPlusRoute.InApp(model))
	}
}
