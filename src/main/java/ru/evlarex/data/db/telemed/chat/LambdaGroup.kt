package ru.evlarex.data.db.telemed.chat

import androidx.compose.foundation.lazy.LazyListScope

import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x3
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x4
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesState
import ru.evlarex.dorretro.presentation.main.articles.newest.SectionClickListener

/**
 * Merged list-content lambda: [kind] picks the content and [a], [b] are its captured values.
 * Kind 19 is the advices row of the newest articles screen (a = NewestArticlesState,
 * b = SectionClickListener).
 */
class LambdaGroup(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            19 -> {
                val state = a as NewestArticlesState
                val listener = b as SectionClickListener
                // One item per advice article, with no key function, so items are identified by
                // position.
                val articles = state.sectionArticles.articles
                scope.items(
                    count = articles.size,
                    key = null,
                    contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x3(articles),
                    itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x4(articles, state, listener),
                )
            }
        }
    }
}
