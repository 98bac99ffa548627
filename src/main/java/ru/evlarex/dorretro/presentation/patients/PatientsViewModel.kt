package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardTab
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.domain.common.model.ActionTimerData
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

    /** The screen's navigation argument; the defaults when the list is opened without one. */
    private val input: PatientsInput.PatientsList =
        savedStateHandle.get<PatientsInput.PatientsList>("input") ?: PatientsInput.PatientsList()

    val deleteTimer = DeleteTimerState(deletePatientAction.state.map { it.isActive }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false))

    /** The countdown of the pending deletion (seconds left, progress); inactive while nothing waits. */
    val timeLeft: LiveData<ActionTimerData> = deletePatientAction.state.asLiveData()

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
        refresh()
    }

    /**
     * A patient whose main data is not filled in opens the form; any other opens the medical card.
     */
    fun onPatientClick(patient: PatientUiModel) {
        if (patient.isMainInfoNotCompleted) {
            onPatientEdit(patient)
        } else {
            viewState.send(
                PatientsUiEvent.MedCardTabs(
                    MedCardInput(
                        patientId = patient.id,
                        healthTrackerId = patient.healthTrackerId,
                        startFlow = input.startFlow,
                        initialTab = MedCardTab.Events,
                        chosenDiariesIds = input.chosenDiariesIds,
                    )
                )
            )
        }
    }

    fun onPatientEdit(patient: PatientUiModel) {
        viewState.send(
            PatientsUiEvent.PatientFormMainStep(PatientStepInput(PatientStepMode.SINGLE, patient.id, input.startFlow))
        )
    }

    fun onAddPatientClick() {
        viewState.send(
            PatientsUiEvent.PatientFormMainStep(PatientStepInput(PatientStepMode.FLOW, null, input.startFlow))
        )
    }

    /**
     * The patient leaves the list at once; the deletion itself runs when the countdown ends, unless
     * it is undone. A failed deletion brings the list back and shows the error.
     */
    fun onPatientRemove(patient: PatientUiModel) {
        patients.value = patients.value.filterNot { it.id == patient.id }
        deletePatientAction.startWithTimer(
            item = patient.id,
            onFailure = { _, error ->
                errorEvents.postValue(Event(error))
                refresh()
            },
        )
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
