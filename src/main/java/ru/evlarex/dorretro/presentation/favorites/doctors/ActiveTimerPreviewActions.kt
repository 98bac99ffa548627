package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class ActiveTimerPreviewActions : TimerFavoriteActions, AutoCloseable {
  /**
   * Timer starts at 0 of 5 and already running, so the preview renders the countdown state rather
   * than the idle one.
   */
  override val state = MutableStateFlow(ActionTimerData(0, total = 5L, running = true))
  override val cancelPendingId: Int? = null
  override val favoriteResults = MutableSharedFlow<TimerEvent<Map<Int, Int?>>>()

  /**
   * Throws on any call; previews only read the flows, so reaching this means real favorite logic
   * ran.
   */
  override suspend fun updateFavorites(favoriteUpdates: List<Int>, userId: Int): Nothing {
    error("")
  }

  override suspend fun removeFavorite(id: Int): Nothing {
    error("")
  }

  override fun scheduleUnfavorite(id: Int) {}

  override fun close() {}
}
