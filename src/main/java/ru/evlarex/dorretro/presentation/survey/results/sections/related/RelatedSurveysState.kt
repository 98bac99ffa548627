/*
 * What the related surveys section reads: whether to show, the observable card list, and listener
 * callbacks.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

interface RelatedSurveysState : RelatedSurveysListener {
  val hasSurveys: Boolean
  val surveys: SnapshotStateList<SurveyCardUiModel>
}
