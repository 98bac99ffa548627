/*
 * Maps a domain Doctor to AppointmentDoctorUiModel field by field, and keeps the JVM facade class
 * named AppointmentDoctorUiModelKt.
 */
@file:JvmName("AppointmentDoctorUiModelKt")

package ru.dorretro.feature.appointment.doctor.model

import ru.evlarex.domain.common.model.Doctor

internal fun Doctor.toAppointmentDoctorUiModel() = AppointmentDoctorUiModel(
    id = id,
    picture = picture,
    name = name,
    gender = gender,
    appointmentButton = appointmentButton,
    inMorePointsPromo = morePointsPromoParticipation?.inMorePointsPromo == true,
    hasHigherEducation = hasHigherEducation,
)
