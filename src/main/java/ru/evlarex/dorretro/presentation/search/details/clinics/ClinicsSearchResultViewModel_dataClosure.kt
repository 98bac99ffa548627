/*
 * Builds clinic appointment-mode parameters from a clinic, a service and the current when-filter,
 * then passes them to the view model's appointment-mode use case and returns its flow.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.GetAppointmentModeUseCaseParams

internal class ClinicsSearchResultViewModel_dataClosure(
  private val model: ClinicsSearchResultViewModel,
) : (Clinic, ShortClinicServiceInfo) -> Flow<*> {
  override operator fun invoke(clinic: Clinic, service: ShortClinicServiceInfo): Flow<*> =
    GetAppointmentModeUseCaseParams.Clinic(
      clinic = clinic,
      service = service,
      whenFilter = model.currentFilters().whenFilter,
      getTimeSlotsUseCaseParams = ClinicsSearchResultViewModelGetAppointmentModeFlowClosure,
    ).let { model.getAppointmentModeUseCase(it) }
}
