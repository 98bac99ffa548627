/*
 * Read-only contract for the measurements screen: height and weight field states with their
 * validators, a continue flag, a description, and error and message events that are null when
 * there is none.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.patientform.personal.TextFieldValidator
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

@Stable
interface PatientFormMeasurementsState {
    val description: String

    val errorEvent: UiEvent<UiText>?

    val isContinueEnabled: Boolean

    val heightState: PatientFormMeasurementState

    val weightState: PatientFormMeasurementState

    val heightValidator: TextFieldValidator

    val weightValidator: TextFieldValidator

    val messageEvent: UiEvent<Throwable>?
}
