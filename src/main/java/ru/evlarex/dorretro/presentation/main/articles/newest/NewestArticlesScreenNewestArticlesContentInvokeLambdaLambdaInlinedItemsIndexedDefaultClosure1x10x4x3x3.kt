/*
 * Builds one card of the newest-articles row. For the given index it takes the link from the
 * captured list, shows its name and image, and passes a click handler that is remembered per
 * listener, link and index.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.popular.model.PopularLink

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x3(
    private val items: List<PopularLink>,
    private val state: NewestArticlesState,
    private val listener: PopularArticleSectionListener,
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(itemScope: LazyItemScope, index: Int) {
    // The index comes from the row's count, so it stays in range only while this list is the one
    // whose size was used as that count.
    val item = items[index]
    // The highlight depends on how many quiz items the state holds, not on this article.
    itemScope.NewestArticlesCard(
        title = item.name,
        imageUrl = item.imageUrl,
        isHighlighted = state.quizItems.size > 1,
        onClick = remember(listener, item, index) {
          // With two or more quiz items every card is highlighted, and with zero or one none is.
          // remember keeps the same handler across recompositions until the listener, link or
          // index changes.
          NewestArticlesScreenNewestArticlesContentClosure1x10x2x1x1x1x1(listener, item, index)
        },
        modifier = Modifier
            .sentryTag(tag = "<anonymous>")
            .padding(start = 4.dp, end = 4.dp, bottom = 16.dp),
    )
  }
}
