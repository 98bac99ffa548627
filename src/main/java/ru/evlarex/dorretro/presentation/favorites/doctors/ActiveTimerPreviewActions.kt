/*
 * Preview stub of TimerFavoriteActions whose action timer is already running: a fixed timer state,
 * a results stream this class never emits to, no pending id, no-op scheduling and close, and
 * suspend updates that throw.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class ActiveTimerPreviewActions : TimerFavoriteActions, AutoCloseable {
  /**
   * Starts active with 5 ticks left and 0 percent progress, and this class never changes it.
   */
  override val state = MutableStateFlow(ActionTimerData(isActive = true, tickLeft = 5L, progressPercent = 0))
  private val favoriteResults = MutableSharedFlow<Event<FavoriteResult>>()

  override fun cancelPendingId(): Int? = null

  override fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>> = favoriteResults

  override suspend fun updateFavorites(itemIds: List<Int>, itemId: Int): FavoriteResult {
    error("")
  }

  override suspend fun removeFavorite(itemId: Int): FavoriteResult {
    error("")
  }

  override fun scheduleUnfavorite(id: Int) {}

  override fun close() {}
}
