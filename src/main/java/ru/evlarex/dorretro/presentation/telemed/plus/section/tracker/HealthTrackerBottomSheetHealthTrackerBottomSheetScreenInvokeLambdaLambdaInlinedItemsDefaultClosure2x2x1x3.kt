package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

// Span provider for the benefit items; no span is set, so it is never invoked.
internal class HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x3 : (Int) -> StaggeredGridItemSpan {
  /**
   * Any call throws, so the grid must never be given this provider.
   */
  override operator fun invoke(
    index: Int,
  ): Nothing {
    throw NullPointerException()
  }
}
