package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListScope

import ru.evlarex.domain.popular.model.PopularLink

/**
 * Items of a popular row of the newest articles screen, picked by kind: 1 is the popular diseases
 * row (the state's popularItems), the one kind the screen builds.
 */
internal class NewestArticlesLazyContent(
    private val state: NewestArticlesState,
    private val listener: PopularArticleSectionListener,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            1 -> {
                // The loaded popular diseases are links; the same list feeds the count and the
                // item content, so indexes stay consistent.
                @Suppress("UNCHECKED_CAST")
                val links = state.popularItems as List<PopularLink>
                scope.items(
                    count = links.size,
                    key = null,
                    contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x2(links),
                    itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x3(links, state, listener),
                )
            }
        }
    }
}
