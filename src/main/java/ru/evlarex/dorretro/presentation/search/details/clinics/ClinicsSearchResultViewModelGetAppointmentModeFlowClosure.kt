/*
 * Maps an RtaId to time-slot request parameters using its raw value and a fixed CLINIC source.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

/**
 * Holds no state, so one instance serves every call.
 */
internal object ClinicsSearchResultViewModelGetAppointmentModeFlowClosure : (RtaId) -> GetTimeSlotsUseCaseParams {

  override fun invoke(rtaId: RtaId) =
    GetTimeSlotsUseCaseParams(
      rtaId = rtaId.value,
      source = TimeSlotSource.CLINIC,
    )
}
