package ru.evlarex.dorretro.presentation.schedule

/** Default content type of a list item: none. */
object ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x1 :
    (Any?) -> Any? {
  /**
   * Returns null for every item, so all items share one content type.
   */
  override fun invoke(item: Any?): Any? = null
}
