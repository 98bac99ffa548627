/*
 * Defines the screen's one-off events as a sealed set: Back, and Diseases carrying a
 * DiseasesSelectInput.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput

internal sealed interface PatientDetailUiEvent {
    data object Back : PatientDetailUiEvent
    data class Diseases(
        val input: DiseasesSelectInput,
    ) : PatientDetailUiEvent
}
