/*
 * Loads one doctor's work times from the use case as soon as the view model is created and exposes
 * them to Compose. uiState starts as Loading, becomes Content wrapping the shared state on the
 * first success, or becomes Error on failure. Each load cancels the previous collection. The state
 * object gets the saved state handle and this view model as its listener.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.GetOperatorWorkTimeUseCase
import ru.dorretro.core.ui.model.UiState

class DoctorWorkTimeViewModel(
    internal val doctorId: Int,
    internal val startFlow: StartFlow?,
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    private val getOperatorWorkTimeUseCase: GetOperatorWorkTimeUseCase
): ViewModel(), DoctorWorkTimeListener {
    private var loadJob: Job? = null

    internal val uiState: MutableState<UiState<DoctorWorkTimeStateImpl>> = mutableStateOf(UiState.Loading)
    /**
     * Declared before the init block because initializers run in order, so loadData never meets an
     * uninitialized state.
     */
    val state = DoctorWorkTimeStateImpl(savedStateHandle, this)

    init {
        loadData()
    }

    /** Loads the work times again after an error. */
    fun onRetry() = loadData()

    private fun loadData() {
        // Cancelling first keeps a retry from leaving two collections writing the same lists.
        loadJob?.cancel()
        getOperatorWorkTimeUseCase(doctorId).onEach { result ->
            result.fold(
                onSuccess = {
                    Snapshot.withMutableSnapshot {
                        // Replacing the list, choosing a selection and switching to Content happen
                        // in one mutable snapshot, so observers see them applied together.
                        state.apply {
                            val (workTimes) = it.toUiData()
                            this.workTimes.clear()
                            this.workTimes.addAll(workTimes)
                            val selectedWorkTime = selectedWorkTime
                            // An existing selection, such as one restored from saved state, is
                            // kept; the first available entry is picked only when none exists.
                            if (selectedWorkTime == null) state.selectFirstAvailable()
                        }
                        // Content holds the same state object, so later emissions only refresh its
                        // list and do not reassign uiState.
                        if (uiState.value !is UiState.Content) {
                            uiState.value = UiState.Content(state)
                        }
                    }
                },
                onFailure = {
                    uiState.value = UiState.Error(it)
                },
            )
        }.launchIn(viewModelScope).also {
            // Stored so the next load can cancel this collection.
            loadJob = it
        }
    }
}
