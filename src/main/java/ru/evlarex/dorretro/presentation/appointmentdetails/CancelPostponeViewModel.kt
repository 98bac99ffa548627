/*
 * Keeps the appointment for the postpone-or-cancel sheet so it survives configuration changes.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.appointments.model.Appointment

class CancelPostponeViewModel(
    val appointment: Appointment?
) : ViewModel()
