/*
 * Favorite actions with a cancellable delayed unfavorite whose countdown is exposed as state,
 * closed to finish pending work.
 */
package ru.evlarex.domain.favorites.model

import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.common.model.ActionTimerData

interface TimerFavoriteActions: FavoriteActions, Closeable {
  fun cancelPendingId(): Int?
  fun scheduleUnfavorite(id: Int)
  val state: StateFlow<ActionTimerData>
}
