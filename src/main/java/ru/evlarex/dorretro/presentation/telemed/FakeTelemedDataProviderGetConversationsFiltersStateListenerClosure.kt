/*
 * Conversation filters listener that ignores every filter change and reset, so a filters UI can be
 * shown with no state behind it.
 */
package ru.evlarex.dorretro.presentation.telemed

import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationsFiltersListener
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

class FakeTelemedDataProviderGetConversationsFiltersStateListenerClosure : ConversationsFiltersListener {
  override fun onFilterChanged(
    filterId: Int,
    type: FilterType,
  ) = Unit

  override fun onFiltersReset() = Unit
}
