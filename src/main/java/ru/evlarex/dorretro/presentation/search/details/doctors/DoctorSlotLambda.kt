/*
 * Turns a two-argument callback for one doctor into calls on a DoctorModelListener. typeNum
 * decides whether the second argument is a chosen TimeSlot or an online-mode Boolean. Both paths
 * pass the doctor, the workplace and the state's isOnlineEnabled flag.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

class DoctorSlotLambda(
    val invoke: DoctorModelListener,
    val item: Doctor,
    val doctorSlot: SearchDetailsDoctorState,
    val typeNum: Int,
) : Function2<Workplace, Any?, Unit> {
    override fun invoke(
        workplace: Workplace,
        value: Any?,
    ) {
        // Any typeNum other than 0 takes the Boolean branch, so a TimeSlot passed with typeNum 1
        // fails the cast at runtime.
        when (typeNum) {
            0 -> {
                val slot = value as TimeSlot
                this.invoke.onTimeSlotSelected(
                    doctor = this.item,
                    workplace = workplace,
                    item = slot,
                    isOnlineFromUrl = this.doctorSlot.isOnlineEnabled,
                )
            }
            else -> {
                val isOnline = value as Boolean
                this.invoke.onAppointmentModeChanged(
                    doctor = this.item,
                    workplace = workplace,
                    item = isOnline,
                    isOnlineFromUrl = this.doctorSlot.isOnlineEnabled,
                )
            }
        }
    }
}
