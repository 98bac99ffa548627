/*
 * Events the survey screen emits: going back, opening results with their input, or showing an
 * image by its URL.
 */
package ru.evlarex.dorretro.presentation.survey

import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsInput

sealed interface SurveyUiEvent {
    data object Back : SurveyUiEvent

    data class Results(val resultsInput: SurveyResultsInput) : SurveyUiEvent

    data class Image(val url: String) : SurveyUiEvent
}
