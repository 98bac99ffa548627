/*
 * Adapts TimerFavoriteActions to FavoriteListener without needing a coroutine scope.
 */
package ru.dorretro.core.ui.listener

import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

internal class TimerFavoriteListenerImpl(val favoriteActions: TimerFavoriteActions) : FavoriteListener {

    override fun onFavoriteClicked(
        itemServiceId: Int,
        clinicsServiceIds: List<Int>,
        onChanged: (FavoriteResult) -> Unit,
        isFavorite: Boolean
    ) {
        // Only a removal is acted on, and it is scheduled rather than run at once; clinic ids and
        // onChanged go unused.
        if (!isFavorite) {
            favoriteActions.scheduleUnfavorite(itemServiceId)
        }
    }
}
