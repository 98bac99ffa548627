package ru.evlarex.dorretro.presentation.favorites.clinics

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Mode picks which callback signature this instance stands for; p2 is cast to the expected type,
 * so a wrong argument type throws ClassCastException.
 */
internal class FakeClinicCallbacks(val mode: Int) : Function2<Clinic?, Any?, Any?> {
    override fun invoke(p1: Clinic?, p2: Any?): Any? = when (mode) {
        // Modes 0 to 5 and 6 to 11 repeat the same six signatures; every mode above 10 falls
        // through to the Phone case.
        0 -> {
            // void (Clinic, Price)
            p2 as Price
            Unit
        }
        1 -> {
            // void (Clinic, TimeSlot)
            p2 as TimeSlot?
            Unit
        }
        2 -> {
            // void (Clinic, Boolean)
            p2 as Boolean
            Unit
        }
        // A null clinic yields an empty flow; otherwise one successful Rta appointment mode is
        // emitted.
        3 -> {
            // Flow (Clinic, ShortClinicServiceInfo?)
            p2 as ShortClinicServiceInfo?
            if (p1 == null) emptyFlow<Result<AppointmentMode.Rta>>()
            else {
                // Builds the Rta appointment mode from the fake provider with its defaults.
                val appointmentMode: AppointmentMode.Rta = FakeDoctorCardDataProvider.createRtaAppointmentMode()
                flowOf(Result.success(appointmentMode))
            }
        }
        4 -> {
            // void (Clinic, Int)
            p2 as Int
            Unit
        }
        5 -> {
            // void (Clinic, Phone)
            p2 as Phone
            Unit
        }
        6 -> {
            // void (Clinic, Price)
            p2 as Price
            Unit
        }
        7 -> {
            // void (Clinic, TimeSlot)
            p2 as TimeSlot?
            Unit
        }
        8 -> {
            // void (Clinic, Boolean)
            p2 as Boolean
            Unit
        }
        9 -> {
            // Flow (Clinic, ShortClinicServiceInfo?)
            p2 as ShortClinicServiceInfo?
            if (p1 == null) emptyFlow<Result<AppointmentMode.Rta>>()
            else {
                val appointmentMode: AppointmentMode.Rta = FakeDoctorCardDataProvider.createRtaAppointmentMode()
                flowOf(Result.success(appointmentMode))
            }
        }
        10 -> {
            // void (Clinic, Int)
            p2 as Int
            Unit
        }
        else -> {
            // void (Clinic, Phone)
            p2 as Phone
            Unit
        }
    }
}
