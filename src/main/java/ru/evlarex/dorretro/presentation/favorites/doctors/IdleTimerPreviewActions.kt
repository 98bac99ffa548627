/*
 * Preview stub of TimerFavoriteActions with an idle timer: a fixed default timer state, a results
 * stream nothing here emits to, no pending id, no-op scheduling and close, and suspend updates
 * that throw.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class IdleTimerPreviewActions : TimerFavoriteActions, AutoCloseable {
  /**
   * Default ActionTimerData, in contrast to the active stub's running timer.
   */
  override val state = MutableStateFlow(ActionTimerData())
  private val favoriteResults = MutableSharedFlow<Event<FavoriteResult>>()

  override fun cancelPendingId(): Int? = null

  override fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>> = favoriteResults

  override suspend fun updateFavorites(itemIds: List<Int>, itemId: Int): FavoriteResult {
    // error throws IllegalStateException, so any call to these updates fails.
    error("")
  }

  override suspend fun removeFavorite(itemId: Int): FavoriteResult {
    error("")
  }

  override fun scheduleUnfavorite(id: Int) {}

  override fun close() {}
}
