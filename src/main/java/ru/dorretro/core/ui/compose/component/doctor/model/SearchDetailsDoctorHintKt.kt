/*
 * Picks a doctor's card hint: the online consultation marker for online doctors, otherwise Default
 * wrapping toAppointmentHint().
 */
package ru.dorretro.core.ui.compose.component.doctor.model

import ru.evlarex.domain.common.model.Doctor

internal fun Doctor.toHint(isOnlineDoctor: Boolean): SearchDetailsDoctorHint {
    return if (isOnlineDoctor) {
        SearchDetailsDoctorHint.OnlineConsultation
    } else {
        SearchDetailsDoctorHint.Default(toAppointmentHint())
    }
}
