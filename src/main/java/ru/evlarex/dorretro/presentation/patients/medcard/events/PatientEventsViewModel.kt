/*
 * Builds the patient medical-card event list and handles its clicks and filter changes. A paged
 * flow of events from the factory keeps only events that have a conversation or a reception, turns
 * each one into a UI model, and hands the result to a state holder backed by SavedStateHandle.
 * Filter options are loaded through a use case into a loading/result UI state. That state is
 * combined with the paging factory's own state and debounced. Changing filters rewrites the
 * factory's params and sets a label event on the state, while item clicks emit navigation routes
 * and log analytics.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.patients.PatientEventsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedcardEventsAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientEventFiltersUseCase
import ru.evlarex.domain.patients.UpdatePatientEventUseCase
import ru.evlarex.domain.patients.model.PatientEventsParams
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest
import ru.evlarex.domain.utils.DateTimeFormatUtils.formatDottedDateAndMeridiemTimeElseEmpty
import ru.evlarex.domain.utils.PagerCreator
import androidx.paging.PagingData
import kotlinx.coroutines.FlowPreview
import ru.evlarex.domain.patients.model.PatientEvent
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.debounceExceptFirst
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import kotlin.time.Duration.Companion.milliseconds

/**
 * The FlowPreview opt-in lets the class use coroutine flow APIs marked as preview.
 */
@OptIn(FlowPreview::class)
internal class PatientEventsViewModel(
    savedStateHandle: SavedStateHandle,
    input: PatientEventsInput,
    getPatientEventFiltersUseCase: GetPatientEventFiltersUseCase,
    updatePatientEventUseCase: UpdatePatientEventUseCase,
    patientEventsFactory: PatientEventsFactory,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(),
    PatientEventsUiListener,
    UiEventHost<PatientEventsRoute> by UiEventHostImpl() {
    /**
     * The constructor arguments are kept in private fields because loadData, applyFilters and
     * onItemClick use them after construction.
     */
    private val input: PatientEventsInput = input
    private val getFiltersUseCase: GetPatientEventFiltersUseCase = getPatientEventFiltersUseCase
    private val updateEventUseCase: UpdatePatientEventUseCase = updatePatientEventUseCase
    private val eventsFactory: PatientEventsFactory = patientEventsFactory
    /**
     * The events flow is the factory's default pager flow, mapped page by page. The view model
     * passes itself as listener, so UI callbacks reach the overrides below.
     */
    internal val state =
        PatientEventsStateImpl(
            savedStateHandle = savedStateHandle,
            initialEventsFlow =
                PagerCreator.createDefaultPagerFlow(patientEventsFactory, viewModelScope).map { pagingData ->
                    @Suppress("UNCHECKED_CAST")
                    val paging = pagingData as PagingData<PatientEvent>
                    // Each page is filtered first and then mapped, so the when below only sees
                    // events that passed the filter.
                    paging
                        .filter {
                            // Only events with a conversation or a reception can be displayed
                            val conversation = it.conversation
                            val reception = it.reception
                            conversation != null || reception != null
                        }.map { patientEvent ->
                            val conversation = patientEvent.conversation
                            val reception = patientEvent.reception
                            // If an event has both a conversation and a reception, the
                            // conversation branch is checked first and wins, so the event appears
                            // as a telemed conversation.
                            val uiModel: PatientEventUiModel = when {
                                conversation != null -> {
                                    // The nested doctor and navigator become UI models only when
                                    // present and stay null otherwise. The uuid is what
                                    // onConversationClick later puts into the Conclusion route.
                                    PatientEventUiModel.TelemedConversation(
                                        date = patientEvent.date.formatDottedDateAndMeridiemTimeElseEmpty(),
                                        id = patientEvent.id,
                                        type = patientEvent.type,
                                        name = patientEvent.name,
                                        askAboutVisit = patientEvent.askAboutVisit,
                                        uuid = conversation.uuid,
                                        doctor =
                                            conversation.doctor?.let { doctor ->
                                                PatientEventDoctorUiModel(
                                                    id = doctor.id,
                                                    name = doctor.name,
                                                )
                                            },
                                        diagnosesText = conversation.diagnosesText,
                                        symptomsText = conversation.symptomsText,
                                        navigator =
                                            conversation.navigator?.let { navigator ->
                                                PatientEventConversationNavigatorUiModel(
                                                    id = navigator.id,
                                                    name = navigator.name,
                                                )
                                            },
                                    )
                                }

                                reception != null -> {
                                    // Here receptionId comes from reception.id, and
                                    // onReceptionClick passes it to the appointment route. Clinic,
                                    // doctor and service each map to null when absent.
                                    PatientEventUiModel.Reception(
                                        date = patientEvent.date.formatDottedDateAndMeridiemTimeElseEmpty(),
                                        id = patientEvent.id,
                                        type = patientEvent.type,
                                        name = patientEvent.name,
                                        askAboutVisit = patientEvent.askAboutVisit,
                                        receptionId = reception.id,
                                        clinic =
                                            reception.clinic?.let {
                                                PatientEventClinicUiModel(
                                                    id = it.id,
                                                    name = it.name,
                                                    address = it.address,
                                                )
                                            },
                                        doctor =
                                            reception.doctor?.let {
                                                PatientEventDoctorUiModel(
                                                    id = it.id,
                                                    name = it.name,
                                                )
                                            },
                                        service =
                                            reception.service?.let {
                                                PatientEventServiceUiModel(
                                                    id = it.id,
                                                    name = it.name,
                                                )
                                            },
                                    )
                                }

                                else -> throw IllegalArgumentException("Required value was null.")
                            }
                            uiModel
                        }
                },
            listener = this,
        )
    /**
     * Starts as Loading before any filter data arrives. loadData sets it back to Loading each time
     * its flow starts.
     */
    internal val _uiState = MutableStateFlow<UiState<Boolean>>(UiState.Loading)

    init {
        // Params start with the patient id and an empty type list, meaning no filter is selected.
        // applyFilters later replaces them with the selected types.
        eventsFactory.params =
            PatientEventsParams(
                patientId = input.patientId,
                types = listOf(),
            )
        // Whenever the factory state or _uiState emits, the latest value of each goes to the
        // observe closure. Emissions pass through debounceExceptFirst with a 300 ms window.
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        combine(
            eventsFactory.state,
            _uiState,
            PatientEventsViewModelObserveUiStateClosure(this),
        ).debounceExceptFirst(300.milliseconds)
            .launchIn(viewModelScope)

        // Filter options are requested as soon as the view model is created, after the params and
        // the combined observer are set up.
        loadData()
    }

    /**
     * Retry reloads the filter options and then reapplies the current selection. That reassigns
     * the factory params and sets the label event again.
     */
    override fun onRetry() {
        loadData()
        applyFilters()
    }

    override fun onFilterChanged() {
        applyFilters()
    }

    /**
     * The navigation route is emitted before the click is logged. The event's type string is sent
     * as medcard_event_type.
     */
    override fun onReceptionClick(reception: PatientEventUiModel.Reception) {
        emit(PatientEventsRoute.AppointmentDetail(receptionId = reception.receptionId))
        trackEventClick(receptionId = reception.receptionId, medCardEventType = reception.type)
    }

    /**
     * Conversations carry no reception id, so null is logged as reception_id, and the route uses
     * the conversation uuid.
     */
    override fun onConversationClick(conversation: PatientEventUiModel.TelemedConversation) {
        emit(PatientEventsRoute.Conclusion(chatUuid = conversation.uuid))
        trackEventClick(receptionId = null, medCardEventType = conversation.type)
    }

    /**
     * Records whether the patient visited. The position is used both to look up the expanded
     * section and as the eventId of the update request.
     */
    override fun onItemClick(
        position: Int,
        receptionId: Int?,
        hasVisited: Boolean,
    ) {
        // The update runs only if the state returns a section for this position. The section item
        // and answer go to the closures attached at start, on each value, on error and at
        // completion.
        state.getExpandedSection(position)?.let { item ->
            updateEventUseCase(UpdatePatientEventRequest(input.patientId, eventId = position, wasVisited = hasVisited))
                .mapResultOrThrow()
                .onStart(PatientEventsViewModelUpdateEventClosure(item, hasVisited))
                .onEach(PatientEventsViewModelUpdateEventClosure2(hasVisited, item, this, position))
                .catch(PatientEventsViewModelUpdateEventClosure3(this))
                .onCompletion(PatientEventsViewModelUpdateEventClosure4(item, hasVisited))
                .launchIn(viewModelScope)
        }
        // The answer is logged as yes or no even when no section was found and no update was sent.
        analyticsLogger.logEvent(
            event =
                MedcardEventsAnalytics(
                    parameters =
                        mapOf(
                            "eventaction" to "answer",
                            "eventlabel" to "medcard_event",
                            "answer" to if (hasVisited) "yes" else "no",
                            "reception_id" to receptionId,
                            "patient_id" to input.patientId,
                        ),
                ),
        )
    }

    /**
     * Each call launches its own collection in viewModelScope and does not keep the returned job.
     * Repeated retries therefore start separate collections. This view model is handed to the
     * onEach and catch closures.
     */
    private fun loadData() {
        getFiltersUseCase(input.patientId)
            .mapResultOrThrow()
            .onStart { _uiState.value = UiState.Loading }
            .onEach(PatientEventsViewModelLoadDataClosure2(this))
            .catch(PatientEventsViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * For conversations receptionId is null, so the analytics map holds a null value under
     * reception_id.
     */
    private fun trackEventClick(
        receptionId: Int?,
        medCardEventType: String,
    ) {
        analyticsLogger.logEvent(
            event =
                MedcardEventsAnalytics(
                    parameters =
                        mapOf(
                            "eventaction" to "click",
                            "eventlabel" to "medcard_event",
                            "medcard_event_type" to medCardEventType,
                            "reception_id" to receptionId,
                            "patient_id" to input.patientId,
                        ),
                ),
        )
    }

    /**
     * Types are taken from state.selectedFilters in their order. An empty selection sends an empty
     * list, the same as the initial params from init. The params are reassigned before the label
     * event is set.
     */
    private fun applyFilters() {
        eventsFactory.params =
            PatientEventsParams(
                patientId = input.patientId,
                types = state.selectedFilters.map { it.type },
            )
        state.labelEvent.value = UiEvent(Unit)
    }
}
