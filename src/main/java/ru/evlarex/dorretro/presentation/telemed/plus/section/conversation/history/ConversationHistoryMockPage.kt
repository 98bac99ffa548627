package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.analytics.models.StartFlow

/**
 * Last pager page standing for the closed conversations that are not loaded: a card with their
 * count that opens the whole conversation history, from the card or from its button.
 */
@Composable
internal fun ConversationHistoryMockPage(
    remains: Int,
    onConversationHistoryClick: (StartFlow) -> Any?,
    modifier: Modifier = Modifier
) {
    LastItemMockCard(
        count = remains,
        onClick = { onConversationHistoryClick(StartFlow.SUBSCRIPTION_CHAT_HISTORY) },
        modifier = modifier
    )
}
