package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

// Chat history item of ConversationHistoryCard (a ConversationHistoryArrowItem).
internal class ConversationHistoryCardConversationHistoryCardClosure1x2(
    val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This icon and string are separate resources from the conclusion item's, so the two
        // rows differ.
        val painter = painterResource(R.drawable.ic_conversation_open)
        val text = stringResource(R.string.conversation_history_open)
        val modifier =
            Modifier.sentryTag("ConversationHistoryCard")
                .then(Modifier.testTag("ChatHistoryItem"))
        // showArrow and enabled keep their defaults, so the item shows its arrow and is enabled.
        ConversationHistoryArrowItem(painter = painter, text = text, onClick = onClick, modifier = modifier)
    }
}
