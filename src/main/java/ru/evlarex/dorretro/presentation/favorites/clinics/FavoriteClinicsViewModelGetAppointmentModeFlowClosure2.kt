/*
 * Turns an RtaId into time-slot parameters made of its raw value and the CLINIC source, for the
 * appointment mode requests of the favourite clinics view model.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

internal object FavoriteClinicsViewModelGetAppointmentModeFlowClosure2 : (RtaId) -> GetTimeSlotsUseCaseParams {
  override fun invoke(rtaId: RtaId): GetTimeSlotsUseCaseParams =
    GetTimeSlotsUseCaseParams(
      rtaId.value,
      TimeSlotSource.CLINIC,
    )
}
