/*
 * Chooses the FavoriteListener implementation: a coroutine-based one that runs FavoriteActions
 * directly, or one that only schedules removals through TimerFavoriteActions. Both implementations
 * are internal, so code outside the module can get them only through this factory.
 */
package ru.dorretro.core.ui.listener

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

object FavoriteListenerFactory {
    fun createFavoriteListener(scope: CoroutineScope, favoriteActions: FavoriteActions, withClinicIds: Boolean): FavoriteListener =
        FavoriteListenerImpl(scope, favoriteActions, withClinicIds)

    fun createTimerFavoriteListener(favoriteActions: TimerFavoriteActions): FavoriteListener = TimerFavoriteListenerImpl(favoriteActions)
}
