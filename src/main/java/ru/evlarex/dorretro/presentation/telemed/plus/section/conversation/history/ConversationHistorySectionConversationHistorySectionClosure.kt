/*
 * Builds the content of the conversation history section, which is shown inside an
 * AnimatedVisibility. From top to bottom it holds a title with the total count and the history
 * tutorial, the pager of history pages, a footer that fades and expands in while
 * historyState.isVisible is true, and a fixed 16.dp gap. Tapping the title opens the history
 * through historyState with the SUBSCRIPTION_CHAT_HISTORY start flow. Every value is read from
 * historyState during composition, so changes to its snapshot state recompose this column.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialState
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialTypeUiModel

internal class ConversationHistorySectionConversationHistorySectionClosure(
  private val block: BlockUiModel,
  private val historyState: ConversationHistoryState,
  private val modifier: Modifier
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override operator fun invoke(
    visibilityScope: AnimatedVisibilityScope
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      val title: String = block.title
      val description: String = block.description
      // count is the total taken from the data, not the number of pager items. The title can
      // therefore show more than the number of cards present.
      val totalCount: Int = historyState.count
      val tutorialState: PlusTutorialState? =
          historyState.tutorialsState.findTutorialState(type = PlusTutorialTypeUiModel.CONVERSATIONS_HISTORY)
      PlusSectionTitle(
        title = title,
        description = description,
        count = totalCount,
        tutorialState = tutorialState,
        onClick = { historyState.onConversationHistoryClick(StartFlow.SUBSCRIPTION_CHAT_HISTORY) }
      )
      // The pager gets a plain Modifier; the modifier given to this content goes to the footer's
      // AnimatedVisibility.
      ConversationHistoryPager(
        state = historyState,
        modifier = Modifier
      )
      AnimatedVisibility(
        visible = historyState.isVisible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = ConversationHistoryVisibleContent
      )
      // The gap stays whether or not the footer is shown, so the section always ends with 16.dp of
      // space.
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}
