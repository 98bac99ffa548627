/*
 * Holds one shared ComposableLambda built from RelatedSurveysSectionLambda.instance, created once
 * when the file loads and exposed as a static field so callers reuse it.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:class-naming", "ObjectPropertyName", "ktlint:standard:property-naming")
@JvmField
val `relatedSurveysSectionLambda`: ComposableLambda =
  composableLambdaInstance(2068897770, false, RelatedSurveysSectionLambda.instance)
