/*
 * Supplies Compose lambda bodies as one callable object whose behaviour is picked by an integer
 * kind, casting the untyped receiver and captured value to the types that kind expects. Kind 0
 * fills a lazy list with a title item followed by one item per category from the shared state, and
 * other kinds set a category row's semantics title.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction

// kind 0: content of the categories LazyColumn (captured is the FeedbackNavigatorState);
// any other kind: semantics of a category row (captured is the FeedbackNavigatorCategoryUiModel)
class FeedbackNavigatorLambda(
  private val kind: Int,
  private val captured: Any?,
) : (Any?) -> Unit {
  /**
   * A receiver or captured value of the wrong type for the kind throws ClassCastException, so each
   * kind must be paired with matching objects.
   */
  override fun invoke(receiver: Any?) {
    when (kind) {
      0 -> {
        val scope = receiver as LazyListScope
        // The title is emitted before the category items, so it always sits at index 0, even when
        // categories is empty.
        scope.item(contentType = FeedbackNavigatorContentType.Title) {
          Text(
            text = Strings.feedbackNavigatorCategoriesTitleText(),
            style = AppTheme.typography.sm,
            color = AppTheme.colors.contentSecondary,
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                horizontal = AppTheme.dimens.spacingMedium,
                vertical = AppTheme.dimens.spacingXSmall
              )
              .animateItem()
          )
        }
        val state = captured as FeedbackNavigatorState
        // The key, content type and item content objects all get this same list, so they index
        // into one list.
        val categories = state.categories
        val key = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x1(
          InsetsApplierAction(27),
          categories,
        )
        val contentType = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x2(categories)
        val itemContent = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x3(
          categories,
          state,
        )
        // The list shows categories.size rows after the title.
        scope.items(categories.size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
      }
      else -> {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.categoryTitle = (captured as FeedbackNavigatorCategoryUiModel).title
      }
    }
  }
}
