package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsDefaultClosure1x12x4x3x4(
    val items: List<Article>,
    val rubric: Rubric,
    val listener: RubricsListener,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here before any card is composed.
        val article = items[index]
        // The click handler is recreated only when listener, article or rubric changes, so
        // NewestArticlesCard keeps the same lambda across recompositions.
        val onClick = remember(listener, article, rubric) {
            NewestArticlesScreenNewestArticlesContentClosure1x12x2x1x1x1x1(listener, article, rubric)
        }

        // isHighlighted depends on the size of rubric.posts, not items: it is true when the rubric
        // has two or more posts.
        scope.NewestArticlesCard(
            title = article.name,
            imageUrl = article.picture,
            isHighlighted = rubric.posts.size > 1,
            onClick = onClick,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .padding(
                    start = 4.dp,
                    top = 0.dp,
                    end = 4.dp,
                    bottom = 16.dp,
                ),
        )
    }
}
