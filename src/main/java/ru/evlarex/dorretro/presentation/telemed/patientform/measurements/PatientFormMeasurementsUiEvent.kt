/*
 * Lists the screens the measurements step can navigate to, each carrying the input its destination
 * needs. PregnancyWeek and Examinations both wrap ExaminationsInput, so only the variant type
 * tells a receiver which screen to open.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput

internal sealed interface PatientFormMeasurementsUiEvent {

    data class PregnancyWeek(val input: ExaminationsInput) : PatientFormMeasurementsUiEvent

    /**
     * Only the FromDraft kind of new-chat input is accepted here.
     */
    data class Chat(val input: TelemedChatInput.NewChat.FromDraft) : PatientFormMeasurementsUiEvent

    data class SlowingWarning(val input: SlowingWarningInput) : PatientFormMeasurementsUiEvent

    data class Symptomator(val input: SymptomatorMainInput) : PatientFormMeasurementsUiEvent

    data class PeakHours(val input: PeakHoursInput) : PatientFormMeasurementsUiEvent

    data class ChooseOperator(val input: ChooseOperatorInput) : PatientFormMeasurementsUiEvent

    data class Examinations(val input: ExaminationsInput) : PatientFormMeasurementsUiEvent
}
