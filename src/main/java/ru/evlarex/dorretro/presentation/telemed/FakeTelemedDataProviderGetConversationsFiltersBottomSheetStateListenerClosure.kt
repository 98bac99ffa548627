/*
 * Filters bottom sheet listener whose apply and dismiss callbacks do nothing, so the sheet can be
 * built without handlers.
 */
package ru.evlarex.dorretro.presentation.telemed

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheetListener

class FakeTelemedDataProviderGetConversationsFiltersBottomSheetStateListenerClosure : ConversationsFiltersBottomSheetListener {
  override fun onApply() = Unit

  override fun onDismiss() = Unit
}
