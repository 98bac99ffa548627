/*
 * Stands in for TimerFavoriteActions with a timer that stays active, showing five ticks left and
 * zero progress. The state is a MutableStateFlow exposed only as a read-only StateFlow, so it
 * never changes. The pending id is always null, and scheduling and closing do nothing.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.common.model.ActionTimerData
import ru.evlarex.domain.Event
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.favorites.model.TimerFavoriteActions

class FakeTimerFavoriteActionsActive : TimerFavoriteActions, AutoCloseable {
    override val state: StateFlow<ActionTimerData> =
        MutableStateFlow(
            ActionTimerData(isActive = true, tickLeft = 5L, progressPercent = 0),
        )
    /**
     * This flow is private and has no replay. It is exposed read-only by getFavoriteResults, and
     * nothing in this class emits to it, so collectors just wait.
     */
    private val events = MutableSharedFlow<Event<FavoriteResult>>()

    override suspend fun updateFavorites(
        itemIds: List<Int>,
        itemId: Int,
    ): FavoriteResult {
        TODO("")
    }

    override fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>> = events

    override suspend fun removeFavorite(itemId: Int): FavoriteResult {
        TODO("")
    }

    override fun cancelPendingId(): Int? = null

    override fun scheduleUnfavorite(clinicId: Int) = Unit

    override fun close() = Unit
}
