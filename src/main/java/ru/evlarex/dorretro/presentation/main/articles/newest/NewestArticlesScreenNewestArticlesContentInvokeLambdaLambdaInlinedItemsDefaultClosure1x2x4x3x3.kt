package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.model.Article

/**
 * Provides the content type for each article in the lazy list.
 */
internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x3(private val items: List<Article>) : Function1<Int, Any?> {
    // Every item has the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Indexing throws for an index outside the list, even though the result is unused.
        items[index]
        return null
    }
}
