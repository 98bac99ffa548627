/*
 * Lists the navigation and action events of the peak-hours screen; Chat carries a draft id and
 * AskQuestions carries symptomator params.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

sealed interface SymptomatorPeakHoursUiEvent {
    data object Back : SymptomatorPeakHoursUiEvent
    data object Close : SymptomatorPeakHoursUiEvent
    data object Landing : SymptomatorPeakHoursUiEvent

    data class Chat(val draftId: Int) : SymptomatorPeakHoursUiEvent

    data class AskQuestions(val params: SymptomatorParams) : SymptomatorPeakHoursUiEvent
}
