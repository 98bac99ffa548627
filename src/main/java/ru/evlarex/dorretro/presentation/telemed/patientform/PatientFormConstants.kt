/*
 * Declares an empty class that is visible only within its own module.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

internal class PatientFormConstants
