/*
 * Maps an index to a value, but every call throws NullPointerException, whatever index is passed.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

class PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x2 protected constructor() : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    throw NullPointerException()
  }
}
