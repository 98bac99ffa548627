/*
 * Reads items at the given index and then returns null, so an index outside the list fails with
 * IndexOutOfBoundsException.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

class PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x3(
  val items: List<*>,
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
