/*
 * Function that ignores its argument and returns null for any item.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

class RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x1 : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
