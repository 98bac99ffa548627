/*
 * Builds the points-history list from the shared screen state, using state.loadState to choose
 * what to show. Loading shows a progress item, and an error shows an item whose retry reloads the
 * pages. Content shows an optional delayed-points item first, then either an empty-result item or
 * one row per paged transaction.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.PointsTransaction
import ru.dorretro.core.ui.model.UiState

internal class LazyColumnContent(
  val state: PointsHistoryStateImpl,
  val pagingItems: LazyPagingItems<PointsTransaction>,
  val onItemClick: (DelayedPoints) -> Unit,
  val onEmptyClick: () -> Unit,
) : (LazyListScope) -> Unit {
  /**
   * loadState is read on each call, so the list follows every state update; the fixed item keys
   * keep each single item stable across rebuilds.
   */
  override fun invoke(scope: LazyListScope) {
    when (val uiState = state.loadState.value) {
      UiState.Loading -> scope.item("Progress", ContentType.Progress) { Progress() }
      is UiState.Error -> {
        // Binds refresh() of pagingItems so the error item can reload the pages.
        val refresh = PointsHistoryScaffoldPointsHistoryScreenClosure1x1x1(
          0,
          pagingItems,
          LazyPagingItems::class.java,
          "refresh",
          "refresh()V",
          0
        )
        scope.item(
          key = "ErrorHandler",
          contentType = ContentType.ErrorHandler,
          content = composableLambdaInstance(-594269988, true, PointsHistoryScaffoldErrorHandlerClosure(uiState, refresh))
        )
      }
      is UiState.Content -> {
        val hasData = uiState.data
        // A non-null errorState value is shown as the delayed-points item, paired with
        // onItemClick.
        state.errorState.value?.let { delayedPoints ->
          scope.item(
            key = "DelayedPoints",
            contentType = ContentType.DelayedPoints,
            content = composableLambdaInstance(-691387642, true, PointsHistoryScaffoldDelayedPointsClosure(delayedPoints, onItemClick))
          )
        }

        // data acts as a flag here: false shows the empty item with onEmptyClick instead of the
        // pages.
        if (!hasData) {
          scope.item(
            key = "Empty",
            contentType = ContentType.Empty,
            content = composableLambdaInstance(1474960551, true, PointsHistoryScaffoldEmptyResultsClosure(onEmptyClick))
          )
        } else {
          // ContentTypeSelector(0) casts each item to PointsTransaction and gives every row
          // ContentType.Transaction.
          scope.items(
            count = pagingItems.itemCount,
            contentType = pagingItems.itemContentType(ContentTypeSelector(0)),
            itemContent = composableLambdaInstance(1297288519, true, PointsHistoryScaffoldPagedTransactionsClosure2(pagingItems))
          )
        }
      }
    }
  }
}
