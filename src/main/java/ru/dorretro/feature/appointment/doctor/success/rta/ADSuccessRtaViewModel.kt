/*
 * Builds the success-screen state for a finished doctor booking. It waits for the first value from
 * the user use case, then copies the booking details held in ADFlowRepository, plus a ban flag,
 * into a single Content state. Until that first value arrives, uiState stays Loading.
 */
package ru.dorretro.feature.appointment.doctor.success.rta

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessDataImpl

internal class ADSuccessRtaViewModel(
    private val adFlowRepository: ADFlowRepository,
    private val getActualUserUseCase: GetActualUserUseCase
) : ViewModel() {

    /**
     * Starts as Loading. The init block replaces it at most once with Content, and Compose readers
     * recompose when it changes.
     */
    val uiState: MutableState<UiState<RtaSuccessDataImpl>> = mutableStateOf<UiState<RtaSuccessDataImpl>>(UiState.Loading)

    init {
        getActualUserUseCase(Unit)
            .mapResultOrNull()
            .take(count = 1)
            .onEach { userOrNotAuth ->
                val isNotBanned = userOrNotAuth == null || userOrNotAuth.isNotBanned
                // The write is skipped if the state is already Content, so an existing Content
                // value is never overwritten.
                if (uiState.value !is UiState.Content<*>) {
                    uiState.value = UiState.Content(
                        RtaSuccessDataImpl(
                            adFlowRepository.flowInput.isPostpone,
                            adFlowRepository.timeSlot,
                            adFlowRepository.workplace?.clinic,
                            adFlowRepository.doctorUiModel.name,
                            adFlowRepository.workplaceService?.name,
                            adFlowRepository.workplaceService?.price,
                            adFlowRepository.createAppointmentResponse,
                            adFlowRepository.servicePrepareInfo,
                            isNotBanned
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
