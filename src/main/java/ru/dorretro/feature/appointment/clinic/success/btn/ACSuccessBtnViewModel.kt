/*
 * Builds the success-button state for the clinic booking flow. The init block takes only the first
 * user value, derives a ban flag from it, and publishes Content holding the created appointment
 * and the current time slots from ACFlowRepository.
 */
package ru.dorretro.feature.appointment.clinic.success.btn

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessDataImpl

class ACSuccessBtnViewModel(
    private val acFlowRepository: ACFlowRepository,
    private val getActualUserUseCase: GetActualUserUseCase,
) : ViewModel() {
    /**
     * Compose state read by the screen; it stays Loading if the user flow emits nothing.
     */
    val uiState = mutableStateOf<UiState<BtnSuccessData>>(UiState.Loading)

    init {
        // only the first user value is used to fill the button data
        getActualUserUseCase(Unit)
            .mapResultOrNull()
            .take(1)
            .onEach { userInfo ->
                val isNotBanned = userInfo == null || userInfo.isNotBanned
                // Content is never overwritten once it has been set.
                if (uiState.value !is UiState.Content<*>) {
                    // Repository values are read once here, not observed; a null user counts as
                    // not banned, so the event is shown.
                    val data = BtnSuccessDataImpl(
                        createdAppointment = acFlowRepository.createdAppointment,
                        // The clinic flow books in person: no online consultation.
                        consultation = null,
                        info = acFlowRepository.timeSlotsFlow.value,
                        showEvent = isNotBanned,
                    )
                    uiState.value = UiState.Content(data)
                }
            }.launchIn(viewModelScope)
    }
}
