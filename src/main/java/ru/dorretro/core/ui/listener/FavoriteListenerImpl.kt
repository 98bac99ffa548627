/*
 * Handles a favorite toggle by launching a coroutine in the given scope. The coroutine either
 * updates favorites for the item or removes it, then hands the FavoriteResult to onChanged.
 */
package ru.dorretro.core.ui.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.FavoriteResult

internal class FavoriteListenerImpl(
    val scope: CoroutineScope,
    val favoriteActions: FavoriteActions,
    val withClinicIds: Boolean
) : FavoriteListener {

    override fun onFavoriteClicked(
        itemServiceId: Int,
        clinicsServiceIds: List<Int>,
        onChanged: (FavoriteResult) -> Unit,
        isFavorite: Boolean
    ) {
        // onFavoriteClicked returns at once, while the action and onChanged run later inside the
        // scope's coroutine.
        scope.launch {
            // isFavorite chooses the call: true updates favorites and false removes the item.
            val result = if (isFavorite) {
                // Clinic ids are forwarded only when withClinicIds is set; otherwise an empty list
                // is passed even for a non-empty one.
                favoriteActions.updateFavorites(
                    if (withClinicIds) clinicsServiceIds else emptyList(),
                    itemServiceId
                )
            } else {
                favoriteActions.removeFavorite(itemServiceId)
            }
            onChanged(result)
        }
    }
}
