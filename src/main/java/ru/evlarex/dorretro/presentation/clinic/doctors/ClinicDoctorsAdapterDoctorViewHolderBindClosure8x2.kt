/*
 * Wraps a shared details state as a suspend function that takes a collector of
 * Result<AppointmentMode>; calling it marks that state as Loading.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.AppointmentMode
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.UiState

internal class ClinicDoctorsAdapterDoctorViewHolderBindClosure8x2(
  private val detailsState: SearchDetailsDoctorTransitiveState,
) : suspend (FlowCollector<Result<AppointmentMode>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<AppointmentMode>>) {
    // Only the state is written and nothing is emitted to the collector, so Loading stays until
    // another writer replaces it.
    detailsState.uiState.value = UiState.Loading
  }
}
