/*
 * Declares DoctorWorkTimeListener, an interface without any members.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

interface DoctorWorkTimeListener
