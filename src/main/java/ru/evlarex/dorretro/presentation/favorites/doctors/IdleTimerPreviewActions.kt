package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class IdleTimerPreviewActions : TimerFavoriteActions, AutoCloseable {
  override val state = MutableStateFlow(ActionTimerData())
  override val cancelPendingId: Int? = null
  override val favoriteResults = MutableSharedFlow<TimerEvent<Map<Int, Int?>>>()

  override suspend fun updateFavorites(favoriteUpdates: List<Int>, userId: Int): Nothing {
    error("")
  }

  override suspend fun removeFavorite(id: Int): Nothing {
    error("")
  }

  override fun scheduleUnfavorite(id: Int) {}

  override fun close() {}
}
