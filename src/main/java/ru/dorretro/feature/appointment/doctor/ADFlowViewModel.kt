/*
 * Loads the booking-flow data for the repository's input, stores it in adFlowRepository and picks
 * the start route, which uiState then publishes. The route is kept in SavedStateHandle, so a
 * recreated model that finds a saved route shows content at once and skips loading. uiState goes
 * from Loading to Content with the route, or to Error when a load fails, and a performance trace
 * spans each load. saveAbandonedReception records an unfinished RTA or BTN booking and runs that
 * save in appScope, not viewModelScope.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.abandonedreception.SaveAbandonedReceptionUseCase
import ru.evlarex.domain.abandonedreception.model.AbandonedReception
import ru.evlarex.domain.appointments.GetADFlowDataUseCase
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.speciality
import ru.evlarex.domain.appointments.model.ageType
import ru.evlarex.domain.common.model.SignType
import ru.evlarex.domain.pushes.PushStatusSender
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

@Suppress("TooManyFunctions")
class ADFlowViewModel(
    activity: ADFlowActivity,
    pushStatusSender: PushStatusSender,
    private val appScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val adFlowRepository: ADFlowRepository,
    private val getADFlowDataUseCase: GetADFlowDataUseCase,
    private val saveAbandonedReceptionUseCase: SaveAbandonedReceptionUseCase,
    private val performanceMonitoring: PerformanceMonitoring,
) : ViewModel() {

    // Kept in the saved state; every new non-null value is published as content
    private var startDestination: String? by Delegates.observable(
        savedStateHandle.get<String>("KEY_START_DESTINATION"),
    ) { _, _, newValue ->
        savedStateHandle["KEY_START_DESTINATION"] = newValue
        if (newValue != null) {
            uiState.value = UiState.Content(newValue)
        }
    }

    /**
     * Holds the running collection; loadData cancels it before starting another, so at most one
     * load is active.
     */
    private var loadJob: Job? = null

    /**
     * Starts as Content when a route was restored from saved state, otherwise as Loading.
     */
    val uiState: MutableState<UiState<String>> = mutableStateOf(
        value = startDestination?.let { UiState.Content(it) } ?: UiState.Loading,
    )

    init {
        if (startDestination == null) {
            loadData()
        }
        (adFlowRepository.flowInput as? ADFlowInput.Default)?.pushData?.let {
            pushStatusSender.sendStatusInContext(it, savedStateHandle, activity, true)
        }
    }

    override fun onCleared() {
        // Cancels the loading trace so that a load still running when the model is cleared does
        // not leave it open.
        performanceMonitoring.cancelTrace(TraceName.AppointmentDoctorScreenLoading)
    }

    internal fun loadData() {
        performanceMonitoring.startTrace(TraceName.AppointmentDoctorScreenLoading)
        loadJob?.cancel()
        // Each emission is a Result: success stores the data and sets the route, and failure sets
        // the Error state.
        loadJob = getADFlowDataUseCase(adFlowRepository.flowInput)
            .onEach {
                it.getOrNull()?.let { flowData ->
                    adFlowRepository.setFlowData(flowData)
                    // Route order: postpone input, then a chosen workplace service, then a
                    // completed flow with a workplace id, then the fallback. Assigning the route
                    // runs the observer, which saves it and publishes Content. Example: Btn input
                    // with no service and an unfinished flow gives PatientContacts.
                    startDestination = when {
                        adFlowRepository.flowInput is ADFlowInput.Postpone -> {
                            "ChooseWorkplace/false"
                        }

                        adFlowRepository.workplaceService != null -> startDestinationFor(this)
                        adFlowRepository.isFlowCompleted && adFlowRepository.workplace?.id != null -> {
                            "SelectService"
                        }

                        else -> startDestinationFor(this)
                    }
                    performanceMonitoring.stopTrace(TraceName.AppointmentDoctorScreenLoading)
                }
                it.exceptionOrNull()?.let { error ->
                    performanceMonitoring.stopTraceWithError(
                        TraceName.AppointmentDoctorScreenLoading,
                        "appointment_doctor_screen_error",
                    )
                    // Only uiState changes here; any saved route stays as it was.
                    uiState.value = UiState.Error(error)
                }
            }
            .launchIn(viewModelScope)
    }

    fun saveAbandonedReception() {
        val flowInput = adFlowRepository.flowInput
        val serviceId = adFlowRepository.workplaceService?.id
        // toIntOrNull gives null for an empty or out-of-range digit string, and that skips the
        // save.
        val servicePrice = digitsOnly(adFlowRepository.workplaceService?.price).toIntOrNull()
        // Only Rta and Btn inputs carry a sign type and workplace id; any other input yields nulls
        // and nothing is saved.
        val (signType, workplaceId) = when (flowInput) {
            is ADFlowInput.Rta -> SignType.RTA to flowInput.workplace.id
            is ADFlowInput.Btn -> SignType.BTN to flowInput.workplace.id
            else -> null to null
        }

        // The record is built only when all four values are present; otherwise the method returns
        // early.
        val abandonedReception = if (serviceId != null && signType != null && servicePrice != null && workplaceId != null) {
            AbandonedReception(
                serviceId = serviceId,
                signType = signType,
                price = servicePrice,
                fromList = flowInput is ADFlowInput.Rta.Search || flowInput is ADFlowInput.Btn.Search,
                doctorId = flowInput.doctorId,
                workplaceId = workplaceId,
                specialityId = flowInput.speciality,
                specialityAge = flowInput.ageType,
            )
        } else {
            null
        } ?: return

        saveAbandonedReceptionUseCase(abandonedReception)
            .launchIn(appScope)
    }

    companion object {
        /**
         * PatientContacts is chosen when a time slot exists or the booking is BTN by input or by
         * selected type. Any other case starts at workplace choice.
         */
        private fun startDestinationFor(model: ADFlowViewModel) = if (model.adFlowRepository.timeSlot != null ||
            model.adFlowRepository.flowInput is ADFlowInput.Btn ||
            model.adFlowRepository.appointmentType is SelectedAppointmentType.Btn
        ) {
            "PatientContacts"
        } else {
            "ChooseWorkplace/false"
        }
    }
}
