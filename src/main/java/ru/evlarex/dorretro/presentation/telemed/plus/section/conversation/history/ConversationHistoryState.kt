/*
 * Defines what the history section composables read and call: page models, measured pager size,
 * title count, tutorials, footer visibility and page selection, plus the inherited listener
 * callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize

import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistoryAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.ConversationHistorySectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.ConversationHistoryModel
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsState

@Stable
public interface ConversationHistoryState : ConversationHistorySectionListener {
  public val analytics: ConversationHistoryAnalytics

  public val items: SnapshotStateList<ConversationHistoryModel>

  /**
   * This is the only writable property. It is in pixels, and the pager divides it by density to
   * size the mock page.
   */
  public var containerSize: IntSize

  public val count: Int

  public val tutorialsState: PlusAllTutorialsState

  public val isVisible: Boolean

  public fun onPageSelected(page: Int)
}
