/*
 * A history entry is either a real conversation or a Mock holding only a count left, so a when
 * needs two branches.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

sealed class ConversationHistoryModel {
    data class Conversation(
        val conversation: ConversationUiModel,
    ) : ConversationHistoryModel()

    data class Mock(
        val conversationsLeft: Int,
    ) : ConversationHistoryModel()
}
