package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

// Key provider for the benefit items; no key is set, so it is never invoked.
internal class HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x1 : (Int) -> Any {
  /**
   * Invoking it always throws, whatever the index.
   */
  override operator fun invoke(
    index: Int,
  ): Nothing {
    throw NullPointerException()
  }
}
