/*
 * Single-method callback, usable as a lambda, invoked with no arguments.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

fun interface AppointmentDetailsListener {
    fun onAction()
}
