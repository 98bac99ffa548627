/*
 * A function object that ignores its argument and returns null for every item passed in.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

object PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x1 : (Any?) -> Any? {
  override operator fun invoke(item: Any?): Any? = null
}
