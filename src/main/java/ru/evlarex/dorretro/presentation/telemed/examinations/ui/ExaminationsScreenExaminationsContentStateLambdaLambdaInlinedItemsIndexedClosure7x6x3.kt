/*
 * Draws the recommendation at one list index as an Examination card. The type, promotion flag and
 * listener come from state.examinations.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState

class ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x3(
  val items: List<RecommendationUiModel>,
  val state: ExaminationsState
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int
  ) {
    // An index outside the recommendations list throws before anything is drawn.
    val examination = items[index]
    state.examinations.let {
      val examinationsType = it.examinationsType
      // A null selectedExamination value counts as false, which hides promotions. The test tag
      // carries the index, so the third recommendation is "ExaminationCard-2".
      Examination(
        examination = examination,
        examinationsType = examinationsType,
        showPromotions = it.selectedExamination.value ?: false,
        listener = it,
        modifier = Modifier
          .testTag(tag = "ExaminationCard-$index")
      )
    }
  }
}
