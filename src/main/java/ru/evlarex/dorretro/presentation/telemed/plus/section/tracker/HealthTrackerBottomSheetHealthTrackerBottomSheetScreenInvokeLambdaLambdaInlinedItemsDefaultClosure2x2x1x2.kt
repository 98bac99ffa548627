/*
 * Returns null for every valid index into the captured benefit list.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

internal class HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x2(
  private val benefits: List<HealthTrackerBenefit>,
) : (Int) -> Any? {
  override operator fun invoke(
    index: Int,
  ): Any? {
    // The looked-up item is discarded, but the lookup still throws IndexOutOfBoundsException for
    // an index outside 0 until benefits.size.
    benefits.get(
      index = index,
    )
    return null
  }
}
