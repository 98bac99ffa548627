package ru.evlarex.domain.favorites.model

import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event

interface FavoriteActions {
  /**
   * Every favorite or unfavorite result, each once, the latest replayed to a new collector.
   */
  fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>>
  /**
   * Takes the full id list alongside the single changed item.
   */
  suspend fun updateFavorites(itemIds: List<Int>, itemId: Int): FavoriteResult
  suspend fun removeFavorite(itemId: Int): FavoriteResult
}
