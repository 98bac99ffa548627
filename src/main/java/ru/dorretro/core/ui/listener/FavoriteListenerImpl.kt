package ru.dorretro.core.ui.listener

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.favorites.model.FavoriteActions
import ru.evlarex.domain.favorites.model.FavoriteResult

internal class FavoriteListenerImpl(
    val scope: CloseableCoroutineScope,
    val favoriteActions: FavoriteActions,
    val withClinicIds: Boolean
) : FavoriteListener {

    override fun onFavoriteClicked(
        itemServiceId: Int,
        clinicsServiceIds: List<Int>,
        onChanged: (FavoriteResult) -> Unit,
        isFavorite: Boolean
    ) {
        // Work runs in the supplied scope, so closing that scope cancels it and onChanged is then
        // never called.
        scope.launch {
            val result = if (isFavorite) {
                // Clinic ids are forwarded only when withClinicIds is set; otherwise null is
                // passed even for a non-empty list.
                favoriteActions.updateFavorites(
                    if (withClinicIds) clinicsServiceIds else null,
                    itemServiceId
                )
            } else {
                // Removal takes only the item id, so clinicsServiceIds are ignored here.
                favoriteActions.removeFavorite(itemServiceId)
            }
            // Called inside the coroutine, after the favorite action returns.
            onChanged(result)
        }
    }
}
