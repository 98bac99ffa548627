/*
 * Holds the history section's state in Compose snapshot state and forwards every user action to
 * DorretroPlusUiListener. updateConversations rewrites the items, footer visibility and count from
 * one data snapshot. It appends a Mock page when more closed conversations exist than the history
 * total covers. Selecting a pager page records analytics and then asks the listener for more
 * history.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistoryAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistorySectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.ConversationHistoryModel
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsState
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsStateImpl

@Stable
public class ConversationHistoryStateImpl(
  private val listener: DorretroPlusUiListener,
  analytics: DorretroPlusAnalytics,
  tutorialsState: PlusAllTutorialsStateImpl
) : ConversationHistoryState, ConversationHistorySectionListener {
  private val plusAnalytics: DorretroPlusAnalytics

  /**
   * Exposes the DorretroPlusAnalytics given to the constructor under the narrower
   * ConversationHistoryAnalytics type.
   */
  override val analytics: ConversationHistoryAnalytics
    get() = plusAnalytics

  override val items: SnapshotStateList<ConversationHistoryModel> = mutableStateListOf()

  private var countState: Int by mutableIntStateOf(value = 0)

  override val count: Int
    get() = countState

  override val tutorialsState: PlusAllTutorialsState

  override var containerSize: IntSize by mutableStateOf(value = IntSize.Zero)

  private var visible: Boolean by mutableStateOf(value = false)

  override val isVisible: Boolean
    get() = visible

  override fun onConversationClick(conversation: ConversationUiModel) {
    listener.onConversationClick(conversation = conversation)
  }

  override fun onConversationRepeat(conversation: ConversationUiModel) {
    listener.onConversationRepeat(conversation = conversation)
  }

  override fun onConversationDetails(conversation: ConversationUiModel) {
    listener.onConversationDetails(conversation = conversation)
  }

  fun updateConversations(data: ConversationsDataUiModel?) {
    // Null data or a null closedConversations list leaves uiModels null, and the items are then
    // emptied below.
    val uiModels: List<ConversationHistoryModel>? = data?.closedConversations?.let { conversations
          ->
      conversations.map(ConversationHistoryModel::Conversation)
        .run {
          val total: Int = data.closedConversationsTotal
          // The mock count is used only when positive. A closedConversationsTotal of 10 and a
          // conversationHistoryTotal of 4 give Mock(6) after the cards, while 4 and 4 add no mock.
          val count: Int = total - data.conversationHistoryTotal
          when {
            total > data.conversationHistoryTotal -> this + ConversationHistoryModel.Mock(count)
            else -> this
          }
        }
    }
    // The list is replaced in full rather than diffed, so each update rebuilds every page model.
    items.clear()
    items.addAll(uiModels ?: emptyList())
    visible = data?.shouldShowRenewAdvice ?: false
    // The count is taken from the total rather than from items.size, so with 3 cards and a total
    // of 10 the title shows 10.
    countState = data?.closedConversationsTotal ?: 0
  }

  override fun onConversationRemove(conversation: ConversationUiModel) {
    listener.onConversationRemove(conversation = conversation)
  }

  override fun onHistoryMore() {
    listener.onHistoryMore()
  }

  override fun onPageSelected(page: Int) {
    plusAnalytics.trackPageScrolled(page = page)
    // Each page change, including scrolling back, also forwards onHistoryMore to the listener.
    onHistoryMore()
  }

  override fun onConversationHistoryClick(startFlow: StartFlow) {
    listener.onConversationHistoryClick(startFlow = startFlow)
  }

  /**
   * Assigns the two vals that are declared without initializers. Kotlin accepts this because the
   * init block runs as part of construction.
   */
  init {
    this.plusAnalytics = analytics
    this.tutorialsState = tutorialsState
  }
}
