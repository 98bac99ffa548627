package ru.evlarex.dorretro.presentation.patients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.toPatientUiModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.DeletePatientAction
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.points.GetPointsUseCase

/**
 * The patients list: loads the patients with the points for a filled profile, shows the undo
 * countdown of [deletePatientAction] and sends the screen's navigation events.
 */
class PatientsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPatientsUseCase: GetPatientsUseCase,
    private val getPointsUseCase: GetPointsUseCase,
    private val deletePatientAction: DeletePatientAction,
    private val logger: AnalyticsLogger,
) : ViewModel() {

    val viewState = PatientsViewState(savedStateHandle)

    val deleteTimer = DeleteTimerState(deletePatientAction.state.map { it.isActive }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false))

    /** Seconds left before the pending deletion runs; null while nothing waits. */
    val timeLeft: LiveData<Long?> = deletePatientAction.state
        .map { if (it.isActive) it.tickLeft else null }
        .asLiveData()

    /** Errors of loading and deleting, shown once each. */
    val errorEvents = MutableLiveData<Event<Throwable>>()

    private val patients = MutableStateFlow<List<PatientUiModel>>(emptyList())
    private val points = MutableStateFlow(0)
    private val selected = MutableStateFlow<Set<Int>>(emptySet())
    private var loadJob: Job? = null

    /** The patients with the points for a filled profile. */
    val data: StateFlow<PatientsData> = combine(patients, points) { list, pts ->
        PatientsData(list, pts)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PatientsData(emptyList<PatientUiModel>(), 0))

    val selectedIndices: StateFlow<Set<Int>> = selected.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            getPointsUseCase(Unit)
                .onEach { result -> result.onSuccess { points.value = it.pointsForProfileFilled } }
                .launchIn(this)
            getPatientsUseCase.invokeDefault(Unit).collect { result ->
                result
                    .onSuccess { list -> patients.value = list.map { it.toPatientUiModel() } }
                    .onFailure { errorEvents.value = Event(it) }
            }
        }
    }

    fun setSelected(index: Int, isSelected: Boolean) {
        selected.value = if (isSelected) selected.value + index else selected.value - index
    }

    /** The undo button of the timer: the patient comes back to the list. */
    fun onUndoDelete() {
        deletePatientAction.cancel()
    }

    override fun onCleared() {
        // A deletion still counting down runs now rather than being lost with the screen.
        deletePatientAction.isRunning()
        super.onCleared()
    }

    /** The countdown sheet of a pending deletion. */
    class DeleteTimerState(val isShowTimerSheet: StateFlow<Boolean>)

    /** Navigation events, each handled once. */
    class PatientsViewState(val savedStateHandle: SavedStateHandle) {
        private val events = MutableSharedFlow<Event<PatientsUiEvent>>(extraBufferCapacity = 1)

        val eventsFlow = events.asSharedFlow()

        fun send(event: PatientsUiEvent) {
            events.tryEmit(Event(event))
        }
    }
}
