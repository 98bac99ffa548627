/*
 * Keeps the favorite doctors screen state and hides removed doctors at once. removeFavorite adds
 * the id to a hidden list and hands it to a timer-based favorite listener. doctorsFlow combines
 * the source paging flow with that list and filters the hidden ids out whenever either of them
 * emits. removeCurrentDoctor cancels the pending action and shows the doctor again.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.evlarex.domain.favorites.model.TimerFavoriteActions
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderStateImpl
import ru.dorretro.core.ui.listener.FavoriteListenerFactory
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

@Stable
class FavoriteDoctorsStateImpl(
    savedStateHandle: SavedStateHandle,
    originalDoctorsFlow: Flow<PagingData<FavoriteDoctorModel>>,
    private val favoriteActions: TimerFavoriteActions,
) : FavoriteDoctorsState {

    // Flow для синхронизации удаленных ID (поток 2)
    internal val _selectedIds = MutableStateFlow<List<Int>>(emptyList())

    /**
     * Built from the same favoriteActions that removeCurrentDoctor cancels through.
     */
    private val favoriteListener = FavoriteListenerFactory
        .createTimerFavoriteListener(favoriteActions)

    val uiState: MutableState<UiState<Boolean>> = mutableStateOf(UiState.Loading)
    val filterHeaderState = FavoriteFilterHeaderStateImpl(savedStateHandle)

    // Объединяем поток 1 (оригинальные данные) с потоком 2 (удаленные ID)
    val doctorsFlow: Flow<PagingData<FavoriteDoctorModel>> = originalDoctorsFlow
        .combine(_selectedIds) { pagingData, removedIds ->
            pagingData.filter { doctor -> doctor.doctor.id !in removedIds }
        }

    val favoritesFlow = favoriteActions.state

    val eventState = mutableStateOf<UiEvent<Unit>?>(null)

    val pendingAction = mutableStateOf<Any?>(null)

    /** A one-shot message for the slide message host. */
    val messageEvent = mutableStateOf<UiEvent<UiText>?>(null)

    override fun removeFavorite(doctorId: Int?) {
        // A null id is ignored: nothing is hidden and the listener is not called.
        doctorId?.let { id ->
            _selectedIds.update { it + id }
            // The empty onChanged means nothing here reacts when the listener finishes.
            favoriteListener.onFavoriteClicked(id, isFavorite = false, onChanged = {})
        }
    }

    override fun removeCurrentDoctor() {
        // Only a non-null cancelled id leaves the hidden list. The list keeps duplicates and minus
        // removes one, so id 7 added twice stays hidden after one cancel.
        favoriteActions.cancelPendingId()
            ?.let { id ->
                _selectedIds.update { it - id }
            }
    }

    override fun emitEvent() {
        // A new UiEvent is set on every call.
        eventState.value = UiEvent(Unit)
    }
}
