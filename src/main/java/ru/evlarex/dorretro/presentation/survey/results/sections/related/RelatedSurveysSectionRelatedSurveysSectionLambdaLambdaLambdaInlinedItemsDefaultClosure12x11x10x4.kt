package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel

/**
 * Renders the card at one index of the lazy row. It holds the row's shared surveys list, state and
 * measured height.
 */
class RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x4(
  val surveys: List<SurveyCardUiModel>,
  val state: RelatedSurveysState,
  val rowHeight: MutableIntState
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val model = surveys[index]
    // rowHeight is in pixels and is converted to dp with the current density. For example, 600 px
    // at density 3 gives 200 dp. Clicks go to state.onSurveyClick.
    RelatedSurveyCard(
      model = model,
      onClick = state::onSurveyClick,
      modifier = Modifier
        .heightIn(min = with(LocalDensity.current) { rowHeight.intValue.toDp() })
        .padding(horizontal = 4.dp)
    )
  }
}
