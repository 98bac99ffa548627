/*
 * Pairs a resolved section title with the single non-null appointment it shows.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.appointments.model.Appointment
import ru.dorretro.core.ui.model.UiText

data class ClosestAppointmentSection(
    val title: UiText,
    val item: Appointment
)
