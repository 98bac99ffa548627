/*
 * Holds the response details screen state and keeps it in step with the repository. On creation it
 * starts three collections in viewModelScope, which end when the view model is cleared. toggleLike
 * sends a like change, and ResponseDetailsViewModelToggleLikeClosure handles its result.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.response.ToggleResponseLikeUseCase

class ResponseDetailsViewModel(savedStateHandle: SavedStateHandle, internal val repository: ResponseDetailsRepository, private val toggleResponseLikeUseCase: ToggleResponseLikeUseCase) : ViewModel() {
    internal val state = ResponseDetailsStateImpl(savedStateHandle)

    var observeJob: Job? = null

    init {
        // distinctUntilChanged skips a value equal to the one before it, so the state is written
        // only when the value changes.
        repository.observeNonNullResponse().distinctUntilChanged().onEach { state.responseState.value = it }.launchIn(viewModelScope)
        repository.observeResponse().distinctUntilChanged().onEach { state.userState.value = it }.launchIn(viewModelScope)
        repository.commentsState.onEach { state.startDestination = it }.launchIn(viewModelScope)
    }

    /**
     * Likes or unlikes the shown response; the result refetches it or shows the error.
     */
    fun toggleLike() {
        // Without a loaded response nothing is sent; each call starts its own collection.
        val response = state.response ?: return
        toggleResponseLikeUseCase(response.id)
            .onEach(ResponseDetailsViewModelToggleLikeClosure(this))
            .launchIn(viewModelScope)
    }

}
