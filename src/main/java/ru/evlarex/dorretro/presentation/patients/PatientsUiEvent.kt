package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput

/**
 * One-shot navigation events of the patients screen; PatientsFragment maps each to its action.
 */
sealed interface PatientsUiEvent {
    data class MedCardTabs(val uiState: MedCardInput) : PatientsUiEvent

    data class PatientFormMainStep(val uiState: PatientStepInput) : PatientsUiEvent
}
