/*
 * Declares the callbacks a related-surveys section uses to report a clicked survey card and a
 * show-all request.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

interface RelatedSurveysListener {
  fun onSurveyClick(survey: SurveyCardUiModel)
  fun onShowAllClick()
}
