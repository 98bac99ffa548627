/*
 * Writes each Result<AppointmentMode> it receives into the shared details UI state, as Content on
 * success or as Error on failure.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.common.model.AppointmentMode
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.UiState

internal class ClinicDoctorsAdapterDoctorViewHolderBindClosure9(
  private val detailsState: SearchDetailsDoctorTransitiveState,
) : suspend (Result<AppointmentMode>) -> Unit {
  override suspend fun invoke(result: Result<AppointmentMode>) {
    result.onSuccess { mode ->
      detailsState.uiState.value = UiState.Content(mode)
    }
    // Exactly one of the two branches runs per call, because a Result is either a success or a
    // failure.
    result.onFailure { throwable ->
      detailsState.uiState.value = UiState.Error(throwable)
    }
  }
}
