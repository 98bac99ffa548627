/*
 * Contract with one no-argument, no-result action, addToCalendar.
 */
package ru.dorretro.feature.appointment.model

interface AppointmentCalendar {
    fun addToCalendar()
}
