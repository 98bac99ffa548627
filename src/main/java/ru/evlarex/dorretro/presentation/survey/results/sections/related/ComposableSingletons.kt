package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("ktlint:standard:class-naming", "ObjectPropertyName", "ktlint:standard:property-naming")
@JvmField
val `relatedSurveysSectionLambda`: ComposableLambdaImpl =
  ComposableLambdaImpl(2068897770, RelatedSurveysSectionLambda.instance, false)
