/*
 * Internal enum with exactly two constants, INIT and CREATE_APPOINTMENT, and no fields or
 * behaviour.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

internal enum class LastRequestType { INIT, CREATE_APPOINTMENT }
