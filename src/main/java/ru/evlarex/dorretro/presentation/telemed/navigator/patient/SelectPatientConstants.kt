/*
 * Declares an empty internal class with no members.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

internal class SelectPatientConstants
