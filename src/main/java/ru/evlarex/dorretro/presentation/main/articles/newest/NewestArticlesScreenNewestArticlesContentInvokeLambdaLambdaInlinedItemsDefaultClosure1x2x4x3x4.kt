/*
 * Per-item content of the rubric row: it reads the article at the given index and shows it as a
 * card with a remembered click callback.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x2x4x3x4(
    private val items: List<Article>,
    private val rubric: Rubric,
    private val listener: RubricsListener
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        val article = items[index]
        val header = article.name
        // True when the rubric has at least two posts, so one post gives false; every card in the
        // row gets the same value.
        val hasPostDates = rubric.posts.size > 1

        // Keyed on listener, article and rubric, so the card keeps the same callback instance
        // across recompositions until one of them changes.
        val onClick = remember(listener, article, rubric) {
            NewestArticlesScreenNewestArticlesContentClosure1x2x2x1x1x1x1(listener, article, rubric)
        }

        // With the row's 12 dp horizontal padding, each card sits 16 dp from either edge.
        val modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 16.dp)

        item.NewestArticlesCard(
            header,
            article.picture,
            hasPostDates,
            onClick,
            modifier
        )
    }
}
