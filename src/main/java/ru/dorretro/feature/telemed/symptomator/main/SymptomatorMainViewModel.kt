/*
 * Decides what the symptom checker start screen shows and logs its analytics. Launch parameters
 * come from the SymptomatorMainInput kept in the SavedStateHandle. Construction loads the start
 * info and, for non-Telemed sources, logs an open event. The screen observes contentStateFlow,
 * startInfo and errors, refresh repeats the load, and the track methods log user choices only for
 * the Other source.
 */
package ru.dorretro.feature.telemed.symptomator.main

import ru.evlarex.domain.patients.model.GetPatientsParams
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.core.ui.model.ContentState

@OptIn(SavedStateHandleSaveableApi::class)
class SymptomatorMainViewModel(
    val state: SavedStateHandle,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getPatientsUseCase: GetPatientsUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /**
     * Seeded from the input only when nothing is saved yet; after process recreation the value
     * saved under "patient_id" wins. isPatientNew follows the same rule under "is_patient_id".
     */
    val patientId = state.saveable("patient_id") { mutableStateOf(getInput().patientId) }
    val isPatientNew = state.saveable("is_patient_id") { mutableStateOf(getInput().isPatientNew) }
    /**
     * These plain values are read from the input at construction and are not saved separately.
     */
    val startFlow = getInput().startFlow
    val startFlowAnalyticName = getInput().startFlowAnalyticName
    val source = getInput().source
    val symptomatorType = getInput().symptomatorType
    val destination = getInput().destination

    private val contentState = MutableStateFlow(ContentState.LOADING)
    val contentStateFlow = contentState.asStateFlow()
    /**
     * Replay of one lets a collector that subscribes after a failure still receive the latest
     * error; a newer error replaces it instead of suspending emit.
     */
    private val errorEvents = MutableSharedFlow<Event<Throwable>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val errors = errorEvents.asSharedFlow()

    val startInfo = MutableLiveData<SymptomatorStartInfo>()

    init {
        loadContent()
        if (source !is SymptomatorSource.Telemed) {
            analyticsLogger.logEvent(
                SymptomatorFreeAnalytics(
                    mapOf(
                        "eventaction" to "open",
                        "start_flow" to startFlow.value,
                        "start_flow_analytic_name" to startFlowAnalyticName,
                    ),
                ),
            )
        }
    }

    /**
     * Throws if no SymptomatorMainInput is stored under "symptomator_input"; every property
     * initializer above depends on it.
     */
    private fun getInput() = state.get<SymptomatorMainInput>("symptomator_input")!!

    private fun loadContent() {
        // Telemed starts need no loading: all three flags are true and content shows at once.
        if (source is SymptomatorSource.Telemed) {
            startInfo.value = SymptomatorStartInfo(
                isTelemed = true,
                isNotSubscriber = true,
                hasNoPatient = true,
            )
            contentState.value = ContentState.CONTENT
        } else {
            // combine emits once both flows have produced a value, then on every later emission
            // from either, rebuilding startInfo each time. A patient counts only with a
            // non-negative id and a non-blank name, so a list holding only an id -1 patient gives
            // hasNoPatient = true.
            combine(
                getPatientsUseCase(GetPatientsParams()).mapResultOrThrow(),
                getUserSubscriptionUseCase(Unit).mapResultOrThrow(),
                transform = { patients, subscriptionInfo ->
                    val isSubscribed = subscriptionInfo.isActive()
                    val hasPatients = patients.filter { it.id >= 0 && it.fullName.isNotBlank() }.isNotEmpty()
                    startInfo.value = SymptomatorStartInfo(
                        isTelemed = false,
                        isNotSubscriber = !isSubscribed,
                        hasNoPatient = !hasPatients,
                    )
                    contentState.value = ContentState.CONTENT
                },
            )
                .catch {
                    // A failure in either use case ends the collection; the error is published and
                    // the screen stays in ERROR until refresh.
                    errorEvents.emit(Event(it))
                    contentState.value = ContentState.ERROR
                }
                .onStart { contentState.value = ContentState.LOADING }
                .launchIn(viewModelScope)
        }
    }

    fun trackCreateNew() {
        if (source is SymptomatorSource.Other) {
            analyticsLogger.logEvent(
                SymptomatorFreeAnalytics(
                    mapOf(
                        "eventaction" to "create_new",
                        "start_flow" to startFlow.value,
                        "start_flow_analytic_name" to startFlowAnalyticName,
                    ),
                ),
            )
        }
    }

    /** Loads the start info again, e.g. after an error. */
    fun refresh() {
        loadContent()
    }

    /**
     * Like trackCreateNew, logs only for the Other source, adding the chosen patient id.
     */
    fun trackChoosePatient(patientId: Int) {
        if (source is SymptomatorSource.Other) {
            analyticsLogger.logEvent(
                SymptomatorFreeAnalytics(
                    mapOf(
                        "eventaction" to "choose_patient",
                        "patient_id" to patientId,
                        "start_flow" to startFlow.value,
                        "start_flow_analytic_name" to startFlowAnalyticName,
                    ),
                ),
            )
        }
    }
}
