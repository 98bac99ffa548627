/*
 * Confirms the postponement of an appointment whose details are already held in the shared
 * ADFlowRepository. The confirmation data pairs the flow input's appointment time with the time of
 * the selected slot. postponeAppointment builds an RTA or BTN payload from the stored patient
 * fields and collects the matching use case's result flow. Each emitted result clears the
 * in-progress flag, then either stores the response, shows widgets and fires successEvent, or
 * routes the failure to one of three error outputs.
 */
package ru.dorretro.feature.appointment.doctor.postpone

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.RescheduleError
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationDataImpl

internal class ADPostponeConfirmationViewModel(
    private val repository: ADFlowRepository,
    private val payloadFactory: AppointmentPayloadFactory,
    private val createRtaAppointmentUseCase: CreateRtaAppointmentUseCase,
    private val createBtnAppointmentUseCase: CreateBtnAppointmentUseCase,
    private val widgetsInteractor: WidgetsInteractor,
) : ViewModel() {

    /**
     * The unchecked cast throws ClassCastException while the ViewModel is being built if the flow
     * input is not ADFlowInput.Postpone, so the repository must be set up first.
     */
    private val postponeData = repository.flowInput as ADFlowInput.Postpone
    private val selectedSlot = repository.timeSlot

    val postponeConfirmationData = PostponeConfirmationDataImpl(
        targetTime = postponeData.appointmentTime,
        previousTime = selectedSlot?.dateTime,
    )
    val uiState = mutableStateOf<UiState<PostponeConfirmationDataImpl>>(
        UiState.Content(postponeConfirmationData)
    )
    val successEvent = mutableStateOf<UiEvent<Unit>?>(null)
    val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)
    val rescheduleErrorEvent = mutableStateOf<UiEvent<RescheduleError>?>(null)

    fun postponeAppointment() {
        // Marks the request as in progress. handleAppointmentResult sets it back to false for
        // every emitted result.
        postponeConfirmationData.confirmedState.value = true

        // Both branches are the same except for the use case and the payload builder. Each call
        // starts a new collection in viewModelScope, which is cancelled when the ViewModel is
        // cleared.
        when (repository.appointmentType) {
            is SelectedAppointmentType.Rta -> {
                val fields = repository.patientFields
                createRtaAppointmentUseCase(
                    payloadFactory.createRtaPayload(
                        firstName = fields.firstName,
                        lastName = fields.lastName,
                        secondName = fields.secondName,
                        phone = fields.phone,
                        email = fields.email,
                        birthday = fields.birthday,
                        patientId = fields.patientId,
                    ),
                ).onEach { result ->
                    handleAppointmentResult(result)
                }.launchIn(viewModelScope)
            }
            is SelectedAppointmentType.Btn -> {
                val fields = repository.patientFields
                createBtnAppointmentUseCase(
                    payloadFactory.createBtnPayload(
                        firstName = fields.firstName,
                        lastName = fields.lastName,
                        secondName = fields.secondName,
                        phone = fields.phone,
                        email = fields.email,
                        birthday = fields.birthday,
                        patientId = fields.patientId,
                    ),
                ).onEach { result ->
                    handleAppointmentResult(result)
                }.launchIn(viewModelScope)
            }
            // Throws IllegalStateException, so an appointment type must be chosen before
            // confirming.
            null -> error("adFlowRepository.appointmentType can't be null")
        }
    }

    /**
     * Runs once per result emitted by either use case flow.
     */
    private fun handleAppointmentResult(result: Result<CreateAppointmentResponse>) {
        postponeConfirmationData.confirmedState.value = false

        // A failed result skips this block, so getOrThrow here cannot throw.
        if (result.isFailure.not()) {
            repository.setCreateAppointmentResponse(result.getOrThrow())
            widgetsInteractor.setWidgetsVisible(true)
            successEvent.value = UiEvent(Unit)
        }

        // Reschedule errors win; API errors with a known clinic phone switch the screen to the error state
        result.exceptionOrNull()?.also { throwable ->
            val errors = (throwable as? BackendFailure)?.errors
            // This is null whenever the throwable is not a BackendFailure, because errors is then
            // null.
            val rescheduleError = errors?.getRescheduleError()
            // Used only as a condition here. It is the same lookup ADErrorScreen uses for the
            // phone it shows, and it is null if the workplace, the clinic or the phones are
            // missing, or if the list is empty.
            val clinicPhone = repository.workplace?.clinic?.phones?.firstOrNull()
            if (rescheduleError == null) {
                // For example, an ApiException with no reschedule error and an empty phone list
                // goes to errorEvent, not to the error state.
                if (throwable is ApiException && clinicPhone != null) {
                    uiState.value = UiState.Error(throwable)
                } else {
                    errorEvent.value = UiEvent(throwable)
                }
            } else {
                rescheduleErrorEvent.value = UiEvent(rescheduleError)
            }
        }
    }
}
