/*
 * Maps every index to a thrown NullPointerException, so it never returns a value.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x1 : (Int) -> Any {
  override fun invoke(index: Int): Any {
    throw NullPointerException()
  }
}
