/*
 * A stateless function object that getAppointmentModeFlow passes in as the time slot params
 * builder. It wraps an RTA id's raw value together with the DOCTOR slot source.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

// Builds doctor time slot request params from an RTA id
internal object ClinicDoctorsViewModelGetAppointmentModeFlowClosure : (RtaId) -> GetTimeSlotsUseCaseParams {

    override fun invoke(rtaId: RtaId): GetTimeSlotsUseCaseParams =
        GetTimeSlotsUseCaseParams(
            rtaId.value,
            TimeSlotSource.DOCTOR
        )
}
