/*
 * Turns a row index into its survey and returns whatever the given contentType function yields for
 * that item; an out-of-range index throws.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

class RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x2(
  val contentType: (SurveyCardUiModel) -> Any?,
  val surveys: List<SurveyCardUiModel>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = surveys[index]
    return contentType(item)
  }
}
