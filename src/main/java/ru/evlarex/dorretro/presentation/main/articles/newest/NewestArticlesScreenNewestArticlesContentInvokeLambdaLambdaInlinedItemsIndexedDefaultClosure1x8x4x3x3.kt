/*
 * Draws one card of a lazy list. It takes the PopularLink at index, shows its name and imageUrl in
 * a NewestArticlesCard and marks the card highlighted whenever state holds more than one popular
 * item.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.popular.model.PopularLink

internal class NewestArticlesScreenNewestArticlesContentInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x8x4x3x3(
  private val items: List<PopularLink>,
  private val state: NewestArticlesState,
  private val listener: PopularArticleSectionListener,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within items.
    val popularLink = items[index]
    val title: String = popularLink.name
    // The card is highlighted (the next one peeks in) only when state holds more than one popular
    // item, counted from state rather than items.
    val showAvatars = state.popularItems.size > 1
    val listener1 = listener
    // Keying remember on the listener, the link and the index keeps one click lambda across
    // recompositions. A change in any key builds a new lambda for the card.
    val onClick: () -> Unit = remember(listener1, popularLink, index) {
      NewestArticlesScreenNewestArticlesContentClosure1x8x2x1x1x1x1(listener1, popularLink, index)
    }
    scope.NewestArticlesCard(
      modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 16.dp),
      title = title,
      imageUrl = popularLink.imageUrl,
      isHighlighted = showAvatars,
      onClick = onClick,
    )
  }
}
