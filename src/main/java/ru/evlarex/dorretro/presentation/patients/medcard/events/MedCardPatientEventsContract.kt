/*
 * Immutable wrapper holding the PatientEventsInput for the events screen.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Immutable

@Immutable
data class MedCardPatientEventsContract(
    val input: PatientEventsInput,
) {
    companion object
}
