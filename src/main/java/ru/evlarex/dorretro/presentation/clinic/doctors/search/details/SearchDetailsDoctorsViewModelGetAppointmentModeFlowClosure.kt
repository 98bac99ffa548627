package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

/**
 * Stateless mapper from an RtaId to time-slot request params that takes the id's raw value and
 * sets the source to DOCTOR. The view model passes it into its doctor appointment-mode params.
 */
internal object SearchDetailsDoctorsViewModelGetAppointmentModeFlowClosure : Function1<RtaId, GetTimeSlotsUseCaseParams> {
  override operator fun invoke(
    rtaId: RtaId,
  ): GetTimeSlotsUseCaseParams =
    GetTimeSlotsUseCaseParams(
      rtaId = rtaId.value,
      source = TimeSlotSource.DOCTOR,
    )
}
