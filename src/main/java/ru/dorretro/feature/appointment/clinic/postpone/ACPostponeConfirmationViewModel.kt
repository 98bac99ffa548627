/*
 * The view model runs the postpone confirmation step of the clinic appointment flow. On creation
 * it reads the postpone input and the chosen slot from the shared ACFlowRepository, and the screen
 * starts directly in Content state. postponeAppointment marks the data as confirmed, builds an RTA
 * or BTN payload from the stored patient fields, and collects the matching use case's flow in
 * viewModelScope. Every emitted result goes through handleAppointmentResult, which clears the
 * confirmed flag and then either records the created appointment or routes the failure to one of
 * three outputs.
 */
package ru.dorretro.feature.appointment.clinic.postpone

import androidx.compose.runtime.MutableState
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
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Phone
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationDataImpl

internal class ACPostponeConfirmationViewModel(
  private val acFlowRepository: ACFlowRepository,
  private val appointmentPayloadFactory: AppointmentPayloadFactory,
  private val rtaAppointmentUseCase: CreateRtaAppointmentUseCase,
  private val btnAppointmentUseCase: CreateBtnAppointmentUseCase,
  private val widgetsInteractor: WidgetsInteractor,
) : ViewModel() {

  private val confirmationData: PostponeConfirmationDataImpl
  val uiState: MutableState<UiState<PostponeConfirmationData>>

  /**
   * These events stay null until the first result arrives, and each one carries a fresh UiEvent
   * wrapper.
   */
  val successEvent = mutableStateOf<UiEvent<Unit>?>(null)
  val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)
  val rescheduleErrorEvent = mutableStateOf<UiEvent<RescheduleError>?>(null)

  init {
    // The hard cast throws ClassCastException unless the flow input is ACFlowInput.Postpone, so
    // this view model must only be built in postpone mode.
    val flowInput = acFlowRepository.flowInput as ACFlowInput.Postpone

    // The selected slot may be unset, so the second time can be null here (as in the doctor flow).
    confirmationData = PostponeConfirmationDataImpl(
      targetTime = flowInput.appointmentTime,
      previousTime = acFlowRepository.selectedTimeSlot?.dateTime,
    )
    uiState = mutableStateOf<UiState<PostponeConfirmationData>>(UiState.Content(confirmationData))
  }

  private fun handleAppointmentResult(result: Result<CreateAppointmentResponse>) {
    // This resets the flag that postponeAppointment sets before the request, and it runs for every
    // emitted result, success or failure.
    confirmationData.confirmedState.value = false
    result.onSuccess { response ->
      acFlowRepository.setCreatedAppointment(response)
      widgetsInteractor.setWidgetsVisible(true)

      successEvent.value = UiEvent(Unit)
    }
    // Failures are checked in a fixed order: a reschedule error inside a BackendFailure comes
    // first, then an ApiException when a clinic phone exists, and everything else falls to
    // errorEvent.
    result.onFailure { error ->
      val rescheduleError = (error as? BackendFailure)
        ?.errors
        ?.getRescheduleError()

      // Only the first phone is used, so a clinic with an empty phone list sends an ApiException
      // to errorEvent instead of the error state.
      val clinicPhone: Phone? = acFlowRepository.clinic.phones.firstOrNull()

      when {
        rescheduleError != null -> {
          rescheduleErrorEvent.value = UiEvent(rescheduleError)
        }

        error is ApiException && clinicPhone != null -> {
          // This replaces the whole screen state rather than firing a one-off event, so the
          // content stays hidden until uiState is set again.
          uiState.value = UiState.Error(error)
        }

        else -> {
          errorEvent.value = UiEvent(error)
        }
      }
    }
  }

  fun postponeAppointment() {
    // The flag stays true until the use case emits, because handleAppointmentResult clears it.
    confirmationData.confirmedState.value = true

    when (acFlowRepository.appointmentType) {
      is SelectedAppointmentType.Rta -> {
        val payload = acFlowRepository.patientFields.run {
          appointmentPayloadFactory.createRtaPayload(
            firstName = firstName,
            lastName = lastName,
            secondName = secondName,
            phone = phone,
            email = email,
            birthday = birthday,
            patientId = patientId,
          )
        }
        // launchIn starts a new collection on every call, and it lives until viewModelScope is
        // cancelled.
        rtaAppointmentUseCase.invoke(payload)
          .onEach(::handleAppointmentResult)
          .launchIn(viewModelScope)
      }
      is SelectedAppointmentType.Btn -> {
        val payload = acFlowRepository.patientFields.run {
          appointmentPayloadFactory.createBtnPayload(
            firstName = firstName,
            lastName = lastName,
            secondName = secondName,
            phone = phone,
            email = email,
            birthday = birthday,
            patientId = patientId,
          )
        }
        btnAppointmentUseCase.invoke(payload)
          .onEach(::handleAppointmentResult)
          .launchIn(viewModelScope)
      }
      null -> {
        // error() throws IllegalStateException, so the appointment type must be set in the
        // repository before this is called.
        error("acFlowRepository.appointmentType can't be null")
      }
    }
  }
}
