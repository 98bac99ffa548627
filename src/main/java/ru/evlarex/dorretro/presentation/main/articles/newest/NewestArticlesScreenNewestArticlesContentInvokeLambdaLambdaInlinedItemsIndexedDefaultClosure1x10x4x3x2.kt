/*
 * Reads the list element at the given index, discards it and returns null, so an out-of-range
 * index throws.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x2(
  private val items: List<*>,
) : (Int) -> Any? {
  override operator fun `invoke`(index: Int): Any? {
    items.get(index)
    return null
  }
}
