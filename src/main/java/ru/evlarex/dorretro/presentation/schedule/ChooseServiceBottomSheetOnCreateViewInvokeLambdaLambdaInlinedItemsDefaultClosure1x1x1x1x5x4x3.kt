package ru.evlarex.dorretro.presentation.schedule

/** Content type of the item at an index: none. */
class ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3(
    private val items: List<*>
) : (Int) -> Any? {
  /**
   * The lookup keeps an out-of-range index failing here, while every item still gets a null
   * content type.
   */
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
