/*
 * Content type lookup for the related surveys row: indexes the list, so a bad index throws, then
 * always returns null.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

class RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x3(
  val surveys: List<SurveyCardUiModel>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    surveys[index]
    return null
  }
}
