package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.lazy.LazyListScope

import ru.evlarex.domain.library.model.Rubric

/**
 * Items of a rubric row of the newest articles screen, picked by kind: 0 is the row of the
 * rubric's posts, the one kind the screen builds.
 */
internal class RubricArticlesRowContent(
    private val kind: Int,
    private val rubric: Rubric,
    private val listener: RubricsListener,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // Item count is rubric.posts.size with no key function, so items are identified
                // by position.
                val posts = rubric.posts
                scope.items(
                    count = posts.size,
                    key = null,
                    contentType = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x3(posts),
                    itemContent = NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x4(posts, rubric, listener),
                )
            }
        }
    }
}
