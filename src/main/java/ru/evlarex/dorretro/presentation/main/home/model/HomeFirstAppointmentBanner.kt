/*
 * Pairs first-appointment points data with an isSmall flag for one banner.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData

data class HomeFirstAppointmentBanner(
    val isSmall: Boolean,
    val data: FirstAppointmentPointsData
)
