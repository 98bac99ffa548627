package ru.evlarex.dorretro.presentation.main.appointments.points

/**
 * Holds a reference to the activity, so it must not outlive it.
 */
class FirstAppointmentPointsActivityListenerClosure2x1(private val activity: FirstAppointmentPointsActivity) :
    FirstAppointmentPointsAdapter.FirstAppointmentPointsListener
