/*
 * Renders the append load state of the paged conversation list as a list item, handing
 * renderLoadState the retry action of the paging items.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import ru.evlarex.dorretro.presentation.common.adapter.renderLoadState
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel

internal class ConversationHistoryScreenPagingProgressIndicatorClosure(
  private val pagingItems: LazyPagingItems<ConversationHistoryUiModel>
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    renderLoadState(
      loadState = pagingItems.loadState.append,
      onRetry = remember(pagingItems) { pagingItems::retry },
      modifier = with(scope) { Modifier.animateItem() }
    )
  }
}
