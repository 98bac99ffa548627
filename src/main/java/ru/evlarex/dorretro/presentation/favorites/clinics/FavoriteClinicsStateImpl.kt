/*
 * Holds the state of the favourite clinics screen, with removal that can be undone. removeClinic
 * adds the id to pendingRemovals, which hides that clinic from clinicsFlow at once, and then asks
 * the timer listener to unfavourite it. undoLastRemoval cancels the pending action and puts the
 * clinic back in view. There are separate Compose states for loading, events, selection and
 * messages.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.TimerFavoriteActions
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderStateImpl
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

@Stable
class FavoriteClinicsStateImpl(
    savedStateHandle: SavedStateHandle,
    originalClinicsFlow: Flow<PagingData<FavoriteClinicModel>>,
    private val favoriteActions: TimerFavoriteActions,
) : FavoriteClinicsState {

    /**
     * The ids hidden from the list while their removal is pending; removeClinic never adds null.
     */
    val pendingRemovals = kotlinx.coroutines.flow.MutableStateFlow<List<Int?>>(emptyList())

    private val favoriteListener = FavoriteListenerFactory.createTimerFavoriteListener(favoriteActions)

    val uiState = mutableStateOf<UiState<Boolean>>(UiState.Loading)

    val filterHeaderState = FavoriteFilterHeaderStateImpl(savedStateHandle = savedStateHandle)

    // Hides clinics whose removal is still pending
    val clinicsFlow = originalClinicsFlow.combine(pendingRemovals) { pagingData, removalList ->
        pagingData.filter { it.clinic.id !in removalList }
    }

    val favoriteActionsState = favoriteActions.state

    val event = mutableStateOf<UiEvent<Unit>?>(null)

    val selectedClinicId = mutableStateOf<Int?>(null)

    /** A one-shot message for the slide message host. */
    var messageEvent by mutableStateOf<UiEvent<UiText>?>(null)

    /**
     * A null id does nothing. The callback passed to the listener ignores the outcome.
     */
    override fun removeClinic(clinicId: Int?) {
        if (clinicId == null) return
        pendingRemovals.update { it + clinicId }
        favoriteListener.onFavoriteClicked(clinicId, isFavorite = false, onChanged = { })
    }

    override fun undoLastRemoval() {
        // An id is taken off the pending list only when cancelPendingId returns one, and that
        // makes the clinic visible again.
        favoriteActions.cancelPendingId()?.let { id ->
            pendingRemovals.update { currentList -> currentList - id }
        }
    }

    /**
     * This only sets the event value; nothing in this class reads it or clears it.
     */
    override fun notifyUpdate() {
        event.value = UiEvent(Unit)
    }
}
