/*
 * Declares the closed set of events the symptoms code can emit, each variant except Back carrying
 * one input, params object or draft id. Because the interface is sealed, a when over it can be
 * exhaustive.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchInput
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput

internal sealed interface SymptomsUiEvent {
    /**
     * As a data object it has one instance with value equality, so it needs no payload.
     */
    data object Back : SymptomsUiEvent
    data class AddSymptom(val input: SymptomatorSearchInput) : SymptomsUiEvent
    data class AskQuestions(val params: SymptomatorParams) : SymptomsUiEvent
    data class AskRelatedSymptoms(val params: RelatedSymptomParams) : SymptomsUiEvent
    data class EmergencySymptoms(val params: EmergencySymptomsInput) : SymptomsUiEvent
    data class PeakHours(val input: SymptomatorPeakHoursInput) : SymptomsUiEvent
    data class SlowingWarning(val input: SymptomatorSlowingWarningInput) : SymptomsUiEvent
    data class Results(val resultsInput: SymptomatorResultsInput) : SymptomsUiEvent
    /**
     * Carries only an integer draft id, not a whole input object.
     */
    data class Chat(val draftId: Int) : SymptomsUiEvent
}
