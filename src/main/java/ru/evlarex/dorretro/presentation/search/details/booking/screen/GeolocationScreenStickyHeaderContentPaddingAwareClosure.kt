/*
 * Supplies a lazy-list sticky header whose content is measured by StickyHeaderMeasurePolicy, so
 * the header's vertical position follows the scroll of listState.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Sticky header slot that lays out [content] with a [StickyHeaderMeasurePolicy]
 * bound to [listState].
 */
internal class GeolocationScreenStickyHeaderContentPaddingAwareClosure(
  private val listState: LazyListState,
  private val content: @Composable LazyItemScope.() -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The policy is rebuilt only for a different listState. It reads the scroll at placement time:
    // if item 0 is scrolled by 20px and the header is taller, the header shifts up 20px.
    val stickyHeaderMeasurePolicy = remember(listState) { StickyHeaderMeasurePolicy(listState) }

    // Content must emit at least one child, and only the first child is measured. The index is
    // ignored.
    Layout(
      content = { content(scope) },
      modifier = Modifier,
      measurePolicy = stickyHeaderMeasurePolicy,
    )
  }
}
