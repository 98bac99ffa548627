/*
 * Builds the composable for one list row: it takes the category at the given index and renders
 * Category with the state's click handler.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * The position given to tests is one-based, so index 0 is reported as position 1.
 */
internal fun FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x3(
  items: List<FeedbackNavigatorCategoryUiModel>,
  state: FeedbackNavigatorState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
val item = items[index]
Category(
  model = item,
  onClick = state::onCategoryClick,
  modifier = Modifier.testLazyListItemPosition(index = index + 1),
)
}
