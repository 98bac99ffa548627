/*
 * Reads items at the given index and returns null; on standard lists, an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.model.Article

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x3(
    val items: List<Article>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
