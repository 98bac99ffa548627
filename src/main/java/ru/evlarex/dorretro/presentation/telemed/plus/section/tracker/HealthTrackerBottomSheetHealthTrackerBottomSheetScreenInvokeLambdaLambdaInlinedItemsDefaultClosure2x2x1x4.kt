/*
 * Draws the benefit card at a given index of a lazy staggered grid, stretched to full width. The
 * benefit list is captured once at construction and indexed on each call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x4(
  private val benefits: List<HealthTrackerBenefit>,
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
  @Composable
  override operator fun invoke(
    scope: LazyStaggeredGridItemScope,
    index: Int,
  ) {
    // The index must lie within 0 until benefits.size, or get throws before any card is drawn.
    val benefit = benefits.get(
      index = index,
    )
    HealthTrackerBenefitCard(
      benefit = benefit,
      modifier = Modifier
        .fillMaxWidth(),
    )
  }
}
