/*
 * Builds the success-screen state for the appointment flow from values already held in
 * ACFlowRepository plus one reading of the current user. The service is captured at construction,
 * then init collects a single user emission in viewModelScope and switches uiState from Loading to
 * Content at most once.
 */
package ru.dorretro.feature.appointment.clinic.success.rta

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessData
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessDataImpl

internal class ACSuccessRtaViewModel(
    private val acFlowRepository: ACFlowRepository,
    private val getActualUserUseCase: GetActualUserUseCase,
) : ViewModel() {
    /**
     * Read once when the view model is created, so later emissions of flowStateFlow are not
     * reflected in the data built below.
     */
    private val service: Service? = acFlowRepository.flowStateFlow.value

    /**
     * Stays Loading until the user flow emits; if it never emits, the screen never leaves Loading.
     */
    val uiState: MutableState<UiState<RtaSuccessData>> = mutableStateOf(UiState.Loading)

    init {
        // Only the first result is used; a null user still counts as a real patient, and only a
        // user whose isNotBanned is false does not.
        getActualUserUseCase(Unit)
            .mapResultOrNull()
            .take(1)
            .onEach { user ->
                val isRealPatient = user == null || user.isNotBanned

                // Keeps an existing Content from being replaced, so repository values are copied
                // into the screen data only once.
                if (uiState.value !is UiState.Content<*>) {
                    uiState.value = UiState.Content(
                        data = RtaSuccessDataImpl(
                            acFlowRepository.flowInput.isPostpone,
                            acFlowRepository.selectedTimeSlot,
                            acFlowRepository.clinic,
                            acFlowRepository.errorFlow.value?.name,
                            service?.name,
                            service?.price,
                            acFlowRepository.createdAppointment,
                            acFlowRepository.timeSlotsFlow.value,
                            isRealPatient,
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
