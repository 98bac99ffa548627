package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

internal class FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x3(
  private val items: List<FeedbackNavigatorCategoryUiModel>,
  private val state: FeedbackNavigatorState,
) : @Composable LazyItemScope.(Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // Clicks go to the state object itself, so the handler reference is stable across
    // recompositions.
    Category(
      model = item,
      onClick = state::onCategoryClick,
      modifier = Modifier.testLazyListItemPosition(index = index + 1),
    )
  }
}
