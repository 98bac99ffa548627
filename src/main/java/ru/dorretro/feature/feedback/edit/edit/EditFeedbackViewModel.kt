/*
 * Loads one existing review by id into an editable form state, sends the edited review back, and
 * logs form analytics. Construction calls load(), which moves uiState from Loading to Content or
 * Error, or emits ForceClose when the review cannot be edited. The Content state receives isSaving
 * and the two log callbacks, so the form drives the saving indicator and analytics through this
 * ViewModel. onSaveClicked builds the payload from the current Content state and hands the request
 * flow to two closure objects, the first of which sets isSaving. The flags startLogged and
 * openLogged keep the start and open events to at most one each.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.response.GetResponseDataUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.EditUserFeedbackUseCase
import ru.evlarex.domain.userfeedback.model.EditFeedbackPayload
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.feedback.edit.edit.model.DefaultEditFeedbackState
import ru.dorretro.feature.feedback.edit.edit.model.EditFeedbackState

internal class EditFeedbackViewModel(
    private val handle: SavedStateHandle,
    private val validator: Map<Validator, String>,
    private val responseId: Int,
    initialStartFlow: StartFlow,
    private val source: String?,
    private val getResponseDataUseCase: GetResponseDataUseCase,
    private val editUserFeedbackUseCase: EditUserFeedbackUseCase,
    internal val updatePointsUseCase: UpdatePointsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<EditFeedbackViewModel.Event> {
    /**
     * Events go through this host: emit and eventFlow only forward to it, and load also emits on
     * it directly.
     */
    internal val eventHost = UiEventHostImpl<Event>()
    override val eventFlow get() = eventHost.eventFlow

    override fun emit(event: Event) = eventHost.emit(event)
    /**
     * Nullable copy of the start flow, sent in the save payload and as "start_flow" in every
     * analytics event here.
     */
    private val startFlow: StartFlow? = initialStartFlow
    /**
     * Shared with the form state as loadingState; the first save closure sets it to true when the
     * request starts.
     */
    internal val isSaving = mutableStateOf(false)
    internal val uiState = mutableStateOf<UiState<EditFeedbackState>>(UiState.Loading)

    /**
     * Set by the first onSaveClicked that reaches the request; compareAndSet makes a second tap
     * return before another payload is built, even when two taps race.
     */
    internal val loadStarted = AtomicBoolean()

    /**
     * Holds the running load so a retry can cancel it before starting a new one.
     */
    private var job: Job? = null

    /**
     * Becomes true once "start" is logged, or when the loaded review already has text, so editing
     * an existing text never logs "start".
     */
    private var startLogged = false
    /**
     * Guards the "open" event so that a reload after an error does not log it again.
     */
    private var openLogged = false

    /**
     * Null while loading, after an error, or when the content is not a DefaultEditFeedbackState;
     * both log callbacks then skip logging.
     */
    val currentResponse: Response? get() = (uiState.value as? UiState.Content<*>)?.let {
        it.data as? DefaultEditFeedbackState
    }?.initialResponse

    /**
     * Loading starts at construction, so uiState leaves Loading only through this first load or a
     * later refresh.
     */
    init {
        load()
    }

    /**
     * "Save": sends the edited review once (a tap while a save is running is ignored); the save
     * closures log it, refresh the points and then congratulate or show the error.
     */
    fun onSaveClicked() {
        // Returns without effect unless the form is showing loaded content.
        val state = (uiState.value as? UiState.Content)?.data as? DefaultEditFeedbackState ?: return
        if (!loadStarted.compareAndSet(false, true)) return
        val response = state.initialResponse
        val feedbackText = state.responseState.responseRaw
        // Clinic and doctor ids come from the review as loaded, not from the edited state;
        // hasAppointment is true whenever the loaded review has any appointment id.
        val payload = EditFeedbackPayload(
            responseId = responseId,
            rating = state.rating,
            text = feedbackText,
            serviceId = state.service?.id,
            clinicId = response.clinic?.id,
            doctorId = response.doctor?.id,
            startFlow = startFlow,
            hasAppointment = response.appointmentId != null,
        )
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        editUserFeedbackUseCase(payload)
            .onStart(EditFeedbackViewModelOnSaveClickedClosure(this))
            .onEach(EditFeedbackViewModelOnSaveClickedClosure2(this, payload, state, feedbackText))
            .launchIn(viewModelScope)
    }

    /**
     * "Retry" after a failed load.
     */
    fun refresh() = load()

    private fun load() {
        // Cancelling first stops an earlier load from overwriting uiState after the new one has
        // set it.
        job?.cancel()
        job = getResponseDataUseCase(responseId)
            .onStart { uiState.value = UiState.Loading }
            .onEach {
                it.onSuccess { data ->
                    val response = data.response
                    // A review that cannot be edited closes the screen through ForceClose and
                    // leaves uiState as Loading.
                    if (!response.isReviewable) {
                        eventHost.emit(Event.ForceClose)
                    } else {
                        // баллы передаются только пока текст отзыва пустой
                        val pointsForEstimation = data.points.pointsForResponse.takeUnless { !response.text.isNullOrBlank() }
                        uiState.value = UiState.Content(
                            DefaultEditFeedbackState(
                                handle = handle,
                                validator = validator,
                                initialNewText = source,
                                initialResponse = response,
                                limitLength = pointsForEstimation,
                                logServiceDelete = ::logServiceRemove,
                                logResponseChange = ::logResponseChange,
                                loadingState = isSaving,
                            )
                        )

                        if (!response.text.isNullOrBlank()) {
                            startLogged = true
                        }
                        if (!openLogged) {
                            openLogged = true
                            analyticsLogger.logEvent(
                                ResponseFormAnalytics(
                                    name = ResponseFormAnalytics.pickFormType(
                                        clinicId = response.clinic?.id,
                                        doctorId = response.doctor?.id,
                                    ),
                                    parameters = mapOf(
                                        "eventaction" to "open",
                                        "eventlabel" to response.clinic?.id.positiveOrNull(),
                                        "flow" to "response",
                                        "doctor_id" to response.doctor?.id.positiveOrNull(),
                                        "clinic_id" to response.clinic?.id.positiveOrNull(),
                                        "after_booking" to (response.appointmentId != null),
                                        "start_flow" to startFlow?.value,
                                        "is_edit" to true,
                                    )
                                )
                            )
                        }
                    }
                }
                // A failed Result replaces the state with Error, from which refresh starts a new
                // load.
                val error = it.exceptionOrNull()
                if (error != null) {
                    uiState.value = UiState.Error(error)
                }
                // Cleared after each emission, so job refers only to a load that is still waiting
                // for its result.
                job = null
            }.launchIn(viewModelScope)
    }

    /**
     * Passed to the form as logServiceDelete; it logs only while loaded content is shown.
     */
    private fun logServiceRemove() {
        val response = currentResponse ?: return
        analyticsLogger.logEvent(
            ResponseFormAnalytics(
                name = ResponseFormAnalytics.pickFormType(
                    clinicId = response.clinic?.id,
                    doctorId = response.doctor?.id,
                ),
                parameters = mapOf(
                    "eventaction" to "service_delete",
                    "eventlabel" to response.clinic?.id.positiveOrNull(),
                    "doctor_id" to response.doctor?.id.positiveOrNull(),
                    "clinic_id" to response.clinic?.id.positiveOrNull(),
                    "start_flow" to startFlow?.value,
                    "after_booking" to (response.appointmentId != null),
                    "is_edit" to true,
                )
            )
        )
    }

    /**
     * Passed to the form as logResponseChange; it logs "start" for the first non-empty text and
     * then sets startLogged so later changes are skipped.
     */
    private fun logResponseChange(text: String) {
        if (!startLogged) {
            val response = currentResponse
            if (response != null && text.isNotEmpty()) {
                analyticsLogger.logEvent(
                    ResponseFormAnalytics(
                        name = ResponseFormAnalytics.pickFormType(
                            clinicId = response.clinic?.id,
                            doctorId = response.doctor?.id,
                        ),
                        parameters = mapOf(
                            "eventaction" to "start",
                            "eventlabel" to response.clinic?.id.positiveOrNull(),
                            "doctor_id" to response.doctor?.id.positiveOrNull(),
                            "clinic_id" to response.clinic?.id.positiveOrNull(),
                            "start_flow" to startFlow?.value,
                            "is_edit" to true,
                        )
                    )
                )
                startLogged = true
            }
        }
    }

    /**
     * ForceClose is emitted by load for a review that cannot be edited.
     */
    sealed interface Event {
        data object ForceClose : Event

        data class Congratulations(val afterAddingText: Boolean) : Event
    }
}
