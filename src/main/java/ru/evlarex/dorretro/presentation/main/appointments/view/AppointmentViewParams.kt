/*
 * Per-card flags deciding whether the doctor and clinic areas accept taps.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

data class AppointmentViewParams(
    val isDoctorClickable: Boolean,
    val isClinicClickable: Boolean
){
    companion object
}
