/*
 * Maps an item index to a value, but every call throws NullPointerException instead of returning.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x1 protected constructor() : (Int) -> Any? {
  override operator fun `invoke`(index: Int): Any? = throw NullPointerException()
}
