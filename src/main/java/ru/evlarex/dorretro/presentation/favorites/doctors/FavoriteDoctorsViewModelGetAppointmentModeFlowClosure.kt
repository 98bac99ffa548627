/*
 * Maps an RtaId to time slot params with the doctor source, unwrapping its value. As a stateless
 * singleton, it is shared by every appointment mode request.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

internal object FavoriteDoctorsViewModelGetAppointmentModeFlowClosure : (RtaId) -> GetTimeSlotsUseCaseParams {
    override fun invoke(rtaId: RtaId) =
        GetTimeSlotsUseCaseParams(
            rtaId = rtaId.value,
            source = TimeSlotSource.DOCTOR
        )
}
