/*
 * Builds the state for the success screen's button block. It waits for the first user value from
 * the use case, then takes whether the patient counts as registered from that user. It combines
 * that flag with the appointment data the flow repository holds at that moment, and writes the
 * result once into a Compose state.
 */
package ru.dorretro.feature.appointment.doctor.success.btn

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessDataImpl

internal class ADSuccessBtnViewModel(
  private val adFlowRepository: ADFlowRepository,
  private val getActualUserUseCase: GetActualUserUseCase,
) : ViewModel() {
  /**
   * Starts as Loading and moves to Content at most once, so the screen shows a loader until the
   * first user value arrives.
   */
  val uiState = mutableStateOf<UiState<BtnSuccessDataImpl>>(UiState.Loading)

  init {
    getActualUserUseCase(Unit)
      .mapResultOrNull()
      .take(1)
      .onEach { userInfo: UserInfo? ->
        // A missing user is treated as registered
        val isPatientRegistered = userInfo?.isNotBanned ?: true
        // Guard so that state that already holds Content is never overwritten.
        if (uiState.value is UiState.Content<*>) return@onEach
        // The repository fields are read when the user arrives, not when the view model is
        // created, so they must already be filled by then.
        uiState.value =
          UiState.Content(
            BtnSuccessDataImpl(
              adFlowRepository.createAppointmentResponse,
              adFlowRepository.flowInput.onlineConsultation,
              adFlowRepository.servicePrepareInfo,
              isPatientRegistered,
            ),
          )
      }.launchIn(viewModelScope)
  }
}
