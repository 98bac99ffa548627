/*
 * Renders one row of the paged conversation-history list as a card, as a composable function
 * object that a lazy list calls with its item scope and an index. It reads the entry at that index
 * from the paging items and draws nothing while the entry is null. Each of the four callbacks is
 * wrapped in a remembered lambda bound to that entry. The card's spacing depends on the index and
 * the current item count.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel

/**
 * Holds the paging items and four per-item callbacks; the lazy list invokes an instance once for
 * each index it composes.
 */
internal class ConversationHistoryScreenContentClosure3(
  private val pagingItems: LazyPagingItems<ConversationHistoryUiModel>,
  private val onOpenClick: (ConversationHistoryUiModel) -> Unit,
  private val onSecondaryClick: (ConversationHistoryUiModel) -> Unit,
  private val onThirdClick: (ConversationHistoryUiModel) -> Unit,
  private val onFourthClick: (ConversationHistoryUiModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Indexing LazyPagingItems also tells Paging which position is being read, which can start
    // loading further pages.
    val item = pagingItems[index]
    // A null entry yields no card, so that slot stays empty until its data arrives.
    if (item != null) {
      // Each lambda is remembered with both its callback and the item as keys, so it is rebuilt
      // only when either changes and otherwise keeps the same reference across recompositions.
      // Padding example: with 5 items, index 0 gets 16dp top and 8dp bottom, while index 4 gets
      // 8dp top and 16dp bottom; a single item gets 16dp on both.
      ConversationHistoryCard(conversation = item.conversation, onDoctorClick = remember(onOpenClick, item) {
        {
          onOpenClick(item)
        }
      }, onConclusionClick = remember(onSecondaryClick, item) {
        {
          onSecondaryClick(item)
        }
      }, onChatHistoryClick = remember(onThirdClick, item) {
        {
          onThirdClick(item)
        }
      }, onRateConsultationClick = remember(onFourthClick, item) {
        {
          onFourthClick(item)
        }
      }, modifier = with(scope) {
        // The first and last cards get the full 16dp outer spacing, inner edges 8dp
        Modifier.padding(start = 16.dp, top = if (index == 0) 16.dp else 8.dp, end = 16.dp, bottom = if (index == pagingItems.itemCount - 1) 16.dp else 8.dp).fillMaxWidth().animateItem()
      }
      )
    }
  }
}
