/*
 * Enum with three values, Patient, ButtonAddPatient and TextAgree, and no members.
 */
package ru.evlarex.dorretro.presentation.patients

internal enum class PatientsContentType { Patient, ButtonAddPatient, TextAgree }
