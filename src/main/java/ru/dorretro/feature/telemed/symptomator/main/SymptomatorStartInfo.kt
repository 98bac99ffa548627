/*
 * Holds three boolean flags describing conditions when the symptomator starts.
 */
package ru.dorretro.feature.telemed.symptomator.main

data class SymptomatorStartInfo(
    val isTelemed: Boolean,
    val isNotSubscriber: Boolean,
    val hasNoPatient: Boolean,
)
