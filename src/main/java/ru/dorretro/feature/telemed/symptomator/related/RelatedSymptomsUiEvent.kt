/*
 * Declares the closed set of events the related-symptoms screen can emit; some carry nothing,
 * others carry a single id, parameters or input object.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so any such when
 * without an else branch stops compiling when a new case is added.
 */
sealed interface RelatedSymptomsUiEvent {
    data object Close : RelatedSymptomsUiEvent
    data object Back : RelatedSymptomsUiEvent
    /**
     * As a data class, two Chat events with the same draftId are equal.
     */
    data class Chat(val draftId: Int) : RelatedSymptomsUiEvent
    data class AskQuestions(val params: SymptomatorParams) : RelatedSymptomsUiEvent
    data class Results(val resultsInput: SymptomatorResultsInput) : RelatedSymptomsUiEvent
    data class EmergencySymptoms(val params: EmergencySymptomsInput) : RelatedSymptomsUiEvent
    data class SlowingWarning(val input: SymptomatorSlowingWarningInput) : RelatedSymptomsUiEvent
    data class PeakHours(val input: SymptomatorPeakHoursInput) : RelatedSymptomsUiEvent
    /** Continue was pressed and the profile update started. */
    data object ContinueClickStart : RelatedSymptomsUiEvent
    /** Continue failed with [error]. */
    data class ContinueClickResult(val error: Throwable) : RelatedSymptomsUiEvent
}
