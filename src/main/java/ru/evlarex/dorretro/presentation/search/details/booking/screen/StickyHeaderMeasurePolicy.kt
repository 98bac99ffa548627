package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A [MeasurePolicy] that measures the first measurable item and places it
 * with a vertical offset taken from the scroll state of [listState].
 *
 * @param listState The [LazyListState] of the list containing the sticky header.
 */
internal class StickyHeaderMeasurePolicy(private val listState: LazyListState) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // first() throws on an empty list, so content must emit at least one layout node; any further
    // nodes are neither measured nor placed.
    val stickyHeaderMeasurable = measurables.first()
    val stickyHeaderPlaceable = stickyHeaderMeasurable.measure(constraints)

    return layout(
      width = constraints.constrainWidth(stickyHeaderPlaceable.width),
      height = constraints.constrainHeight(stickyHeaderPlaceable.height),
    ) {
      // Scroll state is read inside the placement block, so scrolling re-places the header without
      // measuring it again.
      val firstVisibleItemIndex = listState.firstVisibleItemIndex
      val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset

      // While the first item is scrolled by less than the header height, the header moves up with
      // it; e.g. height 48 and offset 20 places it at -20. Beyond that, or past item 0, it stays
      // pinned at 0.
      val offset = when {
        firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset < stickyHeaderPlaceable.height -> {
          -firstVisibleItemScrollOffset
        }
        else -> 0
      }

      stickyHeaderPlaceable.place(0, offset)
    }
  }
}
