/*
 * Renders the conversation's rating as a row of stars in the history card, wrapped as a composable
 * function object so the card can pass it as a slot.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.dorretro.core.ui.compose.component.RatingStar

// Rating stars of ConversationHistoryCard; a missing rating shows as 0.
internal class ConversationHistoryCardConversationHistoryCardClosure1x4(
    val conversation: ConversationUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null rating is drawn as 0 rather than hiding the stars; the 16 dp size and the
        // indicator flag are fixed here.
        RatingStar(
            modifier = Modifier.sentryTag("ConversationHistoryCard").then(Modifier.testTag("RatingStar")),
            rating = conversation.rating ?: 0,
            starSize = 16.dp,
            indicator = true,
        )
    }
}
