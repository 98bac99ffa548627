/*
 * Holds the patient picker's state. On creation it reads the PatientSelectInput stored under the
 * key "input", throwing if it is absent, and immediately loads patients. Each load takes the first
 * result from the use case, refills the observable patients list with valid entries and, on the
 * first success, switches uiState to Content. A single analytics event is logged per ViewModel,
 * and only for Navigator input.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatPatientsAnalytics
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.GetPatientsParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.dorretro.core.ui.model.UiState

class SelectPatientViewModel(
    state: SavedStateHandle,
    val getPatientsUseCase: GetPatientsUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    private var analyticsSent = false
    private val args: PatientSelectInput = state.get<PatientSelectInput>("input")
        ?: throw IllegalStateException("Required value was null.")
    val input: PatientSelectInput
        get() = args
    val uiState: MutableState<UiState<List<Patient>>> = mutableStateOf(UiState.Loading)
    var canAddPatient: Boolean = args.cancelActivityOnEarlyDismiss
    val patients: SnapshotStateList<Patient> = mutableStateListOf()

    init {
        loadPatients()
    }

    fun loadPatients() {
        val params = if (args is PatientSelectInput.Navigator) {
            // Only Navigator input can carry sort options; every other input, or a Navigator input
            // with none, uses default params.
            args.patientsSortOptions?.let { GetPatientsParams(it) } ?: GetPatientsParams()
        } else {
            GetPatientsParams()
        }

        // take(1) ends each collection after the first emission, so later emissions are ignored.
        // Calling loadPatients again, for example on retry, starts a new collection in
        // viewModelScope.
        val patientsFlow = getPatientsUseCase(params).take(1)
        patientsFlow.onEach(
            { result: Result<List<Patient>> ->
                if (result.isSuccess) {
                    val newPatients = result.getOrThrow()
                    patients.clear()
                    // Entries with a negative id or a blank name are dropped. For example, three
                    // results where one has id -1 leave two patients.
                    patients.addAll(newPatients.filter { patient ->
                        patient.id >= 0 && patient.fullName.isNotBlank()
                    })
                    // Content wraps the same SnapshotStateList instance, so later reloads update
                    // what is shown through the list itself. uiState is replaced only once.
                    if (uiState.value !is UiState.Content) {
                        uiState.value = UiState.Content(patients)
                    }

                    // The flag keeps the event to one per ViewModel, even across reloads.
                    // patient_counter reports the count after filtering.
                    if (!analyticsSent) {
                        analyticsSent = true
                        val input = args
                        if (input is PatientSelectInput.Navigator) {
                            analyticsLogger.logEvent(
                                SubscriptionChatPatientsAnalytics(
                                    mapOf(
                                        "eventaction" to "show",
                                        "navigator_section" to input.parentCategoryTitle,
                                        "navigator_subsection" to input.currentCategoryTitle,
                                        "navigator_subsubsection" to input.chosenCategoryTitle,
                                        "patient_counter" to patients.size
                                    )
                                )
                            )
                        }

                    }
                }
            },
        )
            .launchIn(viewModelScope)
    }
}
