package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardUiModel

/**
 * The patient card: null until the patient is loaded. Editing the patient goes to the screen's
 * listener.
 */
@Stable
interface StatePatientCard {
    fun getCard(): PatientCardUiModel?
    fun onEditPatientClick()
}
