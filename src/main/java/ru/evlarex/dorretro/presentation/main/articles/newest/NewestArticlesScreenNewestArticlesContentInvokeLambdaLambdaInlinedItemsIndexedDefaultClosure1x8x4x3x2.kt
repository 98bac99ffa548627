/*
 * Returns null for every index in range of items.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.popular.model.PopularLink

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x2(
  private val items: List<PopularLink>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // This read only checks the index, and an index outside items fails here.
    items[index]
    return null
  }
}
