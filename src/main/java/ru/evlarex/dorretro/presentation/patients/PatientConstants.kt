/*
 * Empty class PatientConstants; it declares no members or constants.
 */
package ru.evlarex.dorretro.presentation.patients

class PatientConstants
