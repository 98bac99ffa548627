/*
 * Keeps related surveys in a snapshot list seeded from initialSurveys, and delegates listener
 * calls to the given listener. hasSurveys is derived from the list, so readers recompose when the
 * list becomes empty or non-empty.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

public class RelatedSurveysStateImpl(
  private val listener: RelatedSurveysListener,
  initialSurveys: List<SurveyCardUiModel>
) : RelatedSurveysState,
  RelatedSurveysListener by listener {

  /**
   * The derived lambda first runs on the first read, after init, so mutableSurveys is already set
   * by then.
   */
  private val hasSurveysState = derivedStateOf { surveys.isNotEmpty() }

  override val hasSurveys: Boolean
    get() = hasSurveysState.value

  private val mutableSurveys = mutableStateListOf<SurveyCardUiModel>()
  override val surveys: SnapshotStateList<SurveyCardUiModel>
    get() = mutableSurveys

  init {
    surveys.clear()
    surveys.addAll(initialSurveys)
  }
}
