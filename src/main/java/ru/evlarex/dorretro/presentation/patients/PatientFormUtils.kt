/*
 * Empty class PatientFormUtils; it declares no members or helper functions.
 */
package ru.evlarex.dorretro.presentation.patients

class PatientFormUtils
