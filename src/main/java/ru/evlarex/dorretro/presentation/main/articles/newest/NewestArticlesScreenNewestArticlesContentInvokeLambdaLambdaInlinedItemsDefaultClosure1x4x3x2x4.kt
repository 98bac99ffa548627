/*
 * Draws one article card of a lazy row for a given index. It takes the article at that index from
 * list, shows its name and picture, and builds a click callback that holds the listener and that
 * article.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.domain.library.model.Article

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2x4(
    val list: List<Article>,
    val state: NewestArticlesState,
    val listener: SectionClickListener
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within 0 until list.size, or the get fails.
        val article = list[index]
        val title: String = article.name
        // The highlight depends on state.sectionArticles.articles, not on list. The card is
        // highlighted (the next one peeks in) only when that holds more than one item.
        val showCardDivider: Boolean = state.sectionArticles.articles.size > 1
        // Keyed on listener and article, the same callback is reused across recompositions until
        // one of them changes, so the card does not receive a new onClick on every pass.
        val onClick: () -> Unit = remember(listener, article) {
            NewestArticlesScreenNewestArticlesContentClosure1x4x2x1x1x1x1(listener, article)
        }
        // Padding of 4 dp on each side leaves 8 dp between neighbouring cards, with 16 dp below
        // each card.
        scope.NewestArticlesCard(
            title = title,
            imageUrl = article.picture,
            isHighlighted = showCardDivider,
            onClick = onClick,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .then(other = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 16.dp)),
        )
    }
}
