/*
 * Draws one page of the conversation history pager, choosing the page's model by index from the
 * items list. A Mock model becomes a placeholder page as tall as the pager container, and its
 * click reports to historyState with a start flow. A Conversation model becomes a card whose four
 * callbacks each route to historyState through an action handler. Every page except the last gets
 * 16.dp of trailing padding, and only page 0 receives the tutorial state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCard
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.ConversationHistoryModel
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsState

/**
 * Implements the pager's page-content function as a class. It holds the item list and the shared
 * state that it reads on each call.
 */
internal class ConversationHistorySectionConversationHistoryPagerClosure2(
  private val items: List<ConversationHistoryModel>,
  private val historyState: ConversationHistoryState
) : @Composable (PagerScope, Int) -> Unit {
  @Composable
  override operator fun invoke(
    pagerScope: PagerScope,
    page: Int
  ) {
    val isFirst: Boolean = (page == 0)
    // For an empty list, indices.last is -1, so no page counts as last. With 3 items, only page 2
    // counts as last and drops its end padding.
    val isLast: Boolean = (items.indices.last == page)
    when (val item = items.getOrNull(index = page)) {
      is ConversationHistoryModel.Mock -> {
        // The mock page takes the measured height of the pager container
        val height: Dp = with(LocalDensity.current) {
          // containerSize is in pixels, and toDp divides it by the current density, so 900 px at
          // density 3 gives 300.dp. Before anything writes it, the impl's IntSize.Zero gives 0.dp.
          historyState.containerSize.height.toDp()
        }
        val remains: Int = item.conversationsLeft
        // The click callback is remembered with historyState as its key. The same instance
        // survives recompositions and is rebuilt only when a different state object is passed in.
        ConversationHistoryMockPage(
          remains = remains,
          modifier = Modifier.padding(end = if (isLast) 0.dp else 16.dp)
            .fillMaxWidth()
            .height(height)
            .animateContentSize(),
          onConversationHistoryClick = remember(historyState) {
            // Reference to ConversationHistoryState.onConversationHistoryClick
            ConversationHistorySectionConversationHistoryPagerClosure2x1x1(
              1,
              historyState,
              ConversationHistoryState::class.java,
              "onConversationHistoryClick",
              "onConversationHistoryClick(Lru/evlarex/domain/analytics/models/StartFlow;)V",
              0
            )
          }
        )
      }
      is ConversationHistoryModel.Conversation -> {
        val conversation: ConversationUiModel = item.conversation
        // takeIf gives null on every page but 0, so only the first card can show the tutorial.
        val tutorialState: PlusAllTutorialsState? =
            historyState.tutorialsState.takeIf { isFirst }
        val cardModifier: Modifier = Modifier.padding(end = if (isLast) 0.dp else 16.dp)
          .fillMaxWidth()
        ConversationHistoryCard(
          conversation = conversation,
          // The handler's last argument selects the action: 0 open, 1 repeat, 2 rate, 3 conclusion;
          // each is remembered per state and conversation. The doctor starts a repeat
          // consultation, the chat history item opens the conversation.
          onDoctorClick = remember(historyState, conversation) {
            ConversationHistoryActionHandler(historyState, conversation, 1)
          },
          onConclusionClick = remember(historyState, conversation) {
            ConversationHistoryActionHandler(historyState, conversation, 3)
          },
          onChatHistoryClick = remember(historyState, conversation) {
            ConversationHistoryActionHandler(historyState, conversation, 0)
          },
          onRateConsultationClick = remember(historyState, conversation) {
            ConversationHistoryActionHandler(historyState, conversation, 2)
          },
          modifier = cardModifier,
          tutorialState = tutorialState
        )
      }
      // getOrNull returns null when page lies outside the range of items, and such a page draws
      // nothing.
      null -> Unit
    }
  }
}
