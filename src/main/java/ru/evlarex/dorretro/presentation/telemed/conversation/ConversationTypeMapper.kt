/*
 * Returns a fixed value picked by kind and ignores p1, except kind 5, which returns the history
 * item's key. Kinds 1 to 4 return Unit, and any kind outside 0 to 6 returns SPECIALITIES.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel

// One-argument lambda for conversation lists and filters; [kind] selects which body runs.
class ConversationTypeMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return ConversationHistoryContentType.Conversation
      1 -> return Unit
      2 -> return Unit
      3 -> return Unit
      4 -> return Unit
      // p1 must be a ConversationHistoryUiModel; anything else fails the cast.
      5 -> return (p1 as ConversationHistoryUiModel).itemKey
      6 -> return FilterType.PATIENTS
      else -> return FilterType.SPECIALITIES
    }
  }
}
