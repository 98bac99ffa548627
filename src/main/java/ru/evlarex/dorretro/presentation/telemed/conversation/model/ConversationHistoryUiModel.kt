package ru.evlarex.dorretro.presentation.telemed.conversation.model

import androidx.compose.runtime.Immutable

/**
 * One item of the paged conversation history list; the list keys its items by [itemKey], the
 * conversation's uuid.
 */
@Immutable
data class ConversationHistoryUiModel(
    @JvmField val conversation: ConversationUiModel,
) {
    val itemKey: String
        get() = conversation.uuid
}
