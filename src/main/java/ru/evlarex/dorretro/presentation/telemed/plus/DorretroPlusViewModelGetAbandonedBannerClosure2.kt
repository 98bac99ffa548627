/*
 * Each call navigates the view model to the abandoned-banner route, passing the received banner UI
 * model as the route's banner argument.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DorretroPlusViewModelGetAbandonedBannerClosure2(
    private val model: DorretroPlusViewModel,
) : suspend (InAppUiModel) -> Unit {

    override suspend fun invoke(item: InAppUiModel) {
        model.navigate(
            DorretroPlusRoute.AbandonedBanner(
                banner = item,
            ),
        )
    }
}
