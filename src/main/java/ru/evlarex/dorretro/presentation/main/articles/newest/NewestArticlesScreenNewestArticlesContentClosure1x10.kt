/*
 * Shows the newest-articles section as a horizontal lazy row. It remembers one list state and
 * passes it, together with the section listener, to a launched effect. It then builds one card
 * slot for each entry of the state's quiz items, using the indexed item-content closure, which
 * gets the same list, state and listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.popular.model.PopularLink
import io.sentry.compose.SentryModifier.sentryTag

internal class NewestArticlesScreenNewestArticlesContentClosure1x10(
    private val state: NewestArticlesState,
    private val listener: PopularArticleSectionListener,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // The remembered state lives across recompositions. Because of that, the effect keyed on it is
    // not restarted and the scroll position is kept.
    val listState = rememberLazyListState()

    LaunchedEffect(
        listState,
        NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x10x1(listState, listener),
    )

    LazyRow(
        modifier = Modifier.sentryTag(tag = "NewestArticlesContent"),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
      // One list instance feeds both the item count and the item content, so indexes stay
      // consistent. The loaded popular symptoms are links.
      @Suppress("UNCHECKED_CAST")
      val links = state.quizItems as List<PopularLink>
      // The count sets which indexes reach the item closure, so an empty list means no item
      // content runs at all.
      items(
          count = links.size,
          itemContent =
              NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x10x4x3x3(
                  links, state, listener),
      )
    }
  }
}
