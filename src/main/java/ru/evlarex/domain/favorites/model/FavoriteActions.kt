package ru.evlarex.domain.favorites.model

import kotlinx.coroutines.flow.SharedFlow

interface FavoriteActions {
  val favoriteResults: SharedFlow<FavoriteResult>
  /**
   * Takes the full id list alongside the single changed item.
   */
  suspend fun updateFavorites(itemIds: List<Int>, itemId: Int)
  suspend fun removeFavorite(itemId: Int)
}
