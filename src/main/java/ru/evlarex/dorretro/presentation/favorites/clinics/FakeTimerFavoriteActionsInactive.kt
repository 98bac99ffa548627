/*
 * Stands in for TimerFavoriteActions with a timer state built from ActionTimerData's constructor
 * defaults. The state never changes, because the MutableStateFlow is exposed only as a StateFlow.
 * The other members behave like the active fake: a null pending id, no-op scheduling and close,
 * and a private events flow nobody emits to.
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

class FakeTimerFavoriteActionsInactive : TimerFavoriteActions, AutoCloseable {
    /**
     * The explicit type argument fixes the flow type at ActionTimerData. No field values are set
     * here, so all of them come from the defaults.
     */
    override val state: StateFlow<ActionTimerData> =
        MutableStateFlow<ActionTimerData>(
            value = ActionTimerData(),
        )
    private val events = MutableSharedFlow<Event<FavoriteResult>>()

    override suspend fun updateFavorites(
        itemIds: List<Int>,
        itemId: Int,
    ): FavoriteResult {
        TODO("Not yet implemented")
    }

    override fun getFavoriteResults(): SharedFlow<Event<FavoriteResult>> = events

    override suspend fun removeFavorite(itemId: Int): FavoriteResult {
        TODO("Not yet implemented")
    }

    /**
     * This always returns null, so there is never a pending id to cancel.
     */
    override fun cancelPendingId(): Int? = null

    override fun scheduleUnfavorite(clinicId: Int) = Unit

    override fun close() = Unit
}
