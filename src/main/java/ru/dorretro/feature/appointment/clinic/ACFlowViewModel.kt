/*
 * Loads the flow's data once and turns it into the flow's start screen, published through uiState
 * as loading, content or error. The start destination is kept in the SavedStateHandle, so a
 * recreated view model starts as content and skips loading; init calls loadData only when none is
 * saved. Each load is timed by a performance trace that stops on success, stops with an error on
 * failure and is cancelled when the view model is cleared. saveAbandonedReception records an
 * unfinished booking on the injected app scope.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase
import ru.evlarex.domain.abandonedreception.model.AbandonedReception
import ru.evlarex.domain.appointments.GetACFlowDataUseCase
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.pushes.PushStatusSender
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

class ACFlowViewModel(
    activity: ACFlowActivity,
    pushStatusSender: PushStatusSender,
    private val appScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val acFlowRepository: ACFlowRepository,
    private val getACFlowDataUseCase: GetACFlowDataUseCase,
    private val saveAbandonedReceptionUseCase: SaveAbandonedReceptionUseCase,
    private val performanceMonitoring: PerformanceMonitoring,
) : ViewModel() {
    /**
     * Holds the running load so that a new loadData cancels the previous one before starting.
     */
    private var loadJob: Job? = null

    // Persisted in the saved state; every non-null value is also published as content.
    private var startDestination: ACFlowRoute? by Delegates.observable(
        savedStateHandle.get<ACFlowRoute>("KEY_START_DESTINATION"),
    ) { _, _, newValue ->
        savedStateHandle["KEY_START_DESTINATION"] = newValue
        // A null assignment still clears the saved entry but leaves uiState unchanged.
        if (newValue != null) {
            uiState.value = UiState.Content(newValue)
        }
    }

    /**
     * Declared after startDestination so that its initial value reads the restored route; the
     * observer changes it only on later assignments.
     */
    val uiState = mutableStateOf(
        startDestination?.let {
            UiState.Content(it)
        } ?: UiState.Loading,
    )

    init {
        // Loads only when no start was restored; a pushData input still reports push status on
        // every creation.
        if (startDestination == null) {
            loadData()
        }
        (acFlowRepository.flowInput as? ACFlowInput.Default)?.pushData?.let { pushData ->
            pushStatusSender.sendStatusInContext(
                pushData,
                savedStateHandle,
                activity,
                true,
            )
        }
    }

    override fun onCleared() {
        // Ends a trace left open by a load that hadn't finished.
        performanceMonitoring.cancelTrace(TraceName.AppointmentClinicScreenLoading)
        super.onCleared()
    }

    fun loadData() {
        // Started on every call, including a retry after an error.
        performanceMonitoring.startTrace(TraceName.AppointmentClinicScreenLoading)
        loadJob?.cancel()
        // Only the first result sets the flow's data and start: later ones (the user's row changed by
        // a booking) would reset the chosen service and the start screen.
        loadJob = getACFlowDataUseCase(acFlowRepository.flowInput).take(1).onEach { result ->
            result.onSuccess { data ->
                acFlowRepository.setFlowData(data)

                // Default always starts at SelectService and Postpone at ChooseDoctor; Rta and Btn
                // check, in order, affiliated clinics, a chosen service, then a known clinic id,
                // and otherwise go to ChooseClinic.
                val destinationId = when (val flowInput = acFlowRepository.flowInput) {
                    is ACFlowInput.Default -> ACFlowRoute.SelectService

                    is ACFlowInput.Postpone -> ACFlowRoute.ChooseDoctor

                    is ACFlowInput.Rta ->
                        when {
                            acFlowRepository.selectedClinic.affiliatedClinics.isNotEmpty() -> ACFlowRoute.ChooseClinic

                            // With a chosen service, RTA goes to ChooseDoctor while no time slot
                            // is chosen and to PatientContacts once one is.
                            acFlowRepository.flowStateFlow.value != null ->
                                if (acFlowRepository.selectedTimeSlot == null)
                                    ACFlowRoute.ChooseDoctor
                                else
                                    ACFlowRoute.PatientContacts

                            acFlowRepository.clinic.clinicId != null -> ACFlowRoute.SelectService

                            else -> ACFlowRoute.ChooseClinic
                        }

                    is ACFlowInput.Btn ->
                        when {
                            acFlowRepository.selectedClinic.affiliatedClinics.isNotEmpty() -> ACFlowRoute.ChooseClinic

                            // A promotion goes to PatientContacts even without a chosen service,
                            // but only after the affiliated-clinic check.
                            flowInput is ACFlowInput.Btn.Promotion -> ACFlowRoute.PatientContacts

                            acFlowRepository.flowStateFlow.value != null -> ACFlowRoute.PatientContacts

                            acFlowRepository.clinic.clinicId != null -> ACFlowRoute.SelectService

                            else -> ACFlowRoute.ChooseClinic
                        }
                }
                // The assignment triggers the observer, which saves the route and switches uiState
                // to content.
                startDestination = destinationId
                performanceMonitoring.stopTrace(TraceName.AppointmentClinicScreenLoading)
            }
            result.onFailure { exception ->
                performanceMonitoring.stopTraceWithError(
                    TraceName.AppointmentClinicScreenLoading,
                    "appointment_clinic_screen_error",
                )
                // A later loadData doesn't reset this to Loading, so the error stays shown until
                // an attempt succeeds.
                uiState.value = UiState.Error(exception)
            }
        }.launchIn(viewModelScope)
    }

    fun saveAbandonedReception() {
        val acFlowInput = acFlowRepository.flowInput
        val service = acFlowRepository.flowStateFlow.value
        val serviceId = service?.id
        // The price text goes through digitsOnly and toIntOrNull; a result that doesn't parse as
        // an Int gives null, and then nothing is saved.
        val price = digitsOnly(service?.price).toIntOrNull()
        // Only Rta and Btn inputs map to a sign type; any other input, such as Default or
        // Postpone, saves nothing.
        val type = when (acFlowInput) {
            is ACFlowInput.Rta -> SignType.RTA
            is ACFlowInput.Btn -> SignType.BTN
            else -> null
        }

        if (serviceId != null && type != null && price != null) {
            // Launched on appScope instead of viewModelScope, whose jobs are cancelled when this
            // view model is cleared.
            saveAbandonedReceptionUseCase(
                AbandonedReception(
                    serviceId = serviceId,
                    signType = type,
                    price = price,
                    fromList = acFlowInput is ACFlowInput.Rta.Search ||
                        acFlowInput is ACFlowInput.Btn.Search,
                    clinicId = acFlowInput.clinicId,
                ),
            ).launchIn(appScope)
        }
    }
}
