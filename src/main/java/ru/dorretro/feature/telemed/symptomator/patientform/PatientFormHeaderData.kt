/*
 * Holds header text for a patient form; only step may be null.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

internal data class PatientFormHeaderData(
    val step: String?,
    val title: String,
    val subtitle: String,
)
