/*
 * A callback for a favorite toggle on an item, with optional clinic ids and an onChanged callback
 * for the result.
 */
package ru.dorretro.core.ui.listener

import ru.evlarex.domain.favorites.model.FavoriteResult

interface FavoriteListener {
    fun onFavoriteClicked(itemServiceId: Int, clinicsServiceIds: List<Int> = emptyList(), onChanged: (FavoriteResult) -> Unit = {}, isFavorite: Boolean)
}
