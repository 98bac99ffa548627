/*
 * Loads the details of one Ozon certificate, using the id from the navigation arguments, and
 * exposes them as Compose state for the screen. Loading starts in init. Each load collects the use
 * case flow in viewModelScope and turns every emitted Result into Content or Error.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.points.GetOzonCertificateDetailsUseCase
import ru.dorretro.core.ui.model.UiState

class OzonCertificateDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getOzonCertificateDetailsUseCase: GetOzonCertificateDetailsUseCase,
) : ViewModel() {

    /**
     * Reads the navigation arguments from the saved state; args.id is the key passed to the use
     * case.
     */
    private val args = OzonCertificateDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private var loadJob: Job? = null

    /**
     * Starts as Loading, so the screen shows the loader before the first result arrives.
     */
    val uiState = mutableStateOf<UiState<OzonCertificateDetailsUiModel>>(UiState.Loading)

    init {
        loadData()
    }

    fun loadData() {
        // Cancelling the earlier collection stops an old load from writing uiState after a new one
        // begins. onStart then resets the state to Loading.
        loadJob?.cancel()
        loadJob = getOzonCertificateDetailsUseCase(args.id)
            .onStart { uiState.value = UiState.Loading }
            .onEach { result ->
                result.fold(
                    onSuccess = {
                        uiState.value = UiState.Content(it.toUiModel())
                    },
                    onFailure = {
                        uiState.value = UiState.Error(it)
                    }
                )
            }
            .launchIn(viewModelScope)
    }
}
