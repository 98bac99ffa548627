package ru.evlarex.dorretro.presentation.schedule

/** Item key for an index; no key function is supplied, so calling it throws. */
class ChooseServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x2
protected constructor() : (Int) -> Any {
  // It holds no key function and throws whenever it is called.
  override fun invoke(index: Int): Any = throw NullPointerException()
}
