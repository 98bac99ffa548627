/*
 * Builds the conclusion row of the history card as a composable function object. It resolves the
 * closed-conversation icon and label and works out from the conversation whether the row can be
 * clicked. It then passes these to ConversationHistoryItem, with a
 * ConversationHistoryCardBodyContent in the trailing slot. onConclusionClick is passed through
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

// Conclusion item of ConversationHistoryCard (ConversationHistoryItem with trailing content).
internal class ConversationHistoryCardConversationHistoryCardClosure1x1(
    val conversation: ConversationUiModel,
    val showConclusion: Boolean,
    val onConclusionClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter = painterResource(R.drawable.ic_conversation_closed)
        val text = stringResource(R.string.conversation_history_closed)
        // The row is clickable only when a conclusion exists and the status is CLOSED; for
        // example, hasConclusion true with any other status leaves it not clickable.
        val autoClose = conversation.hasConclusion && conversation.status == ConversationStatus.CLOSED
        val modifier =
            Modifier.sentryTag("ConversationHistoryCard").then(
                if (showConclusion) {
                    // With showConclusion set, the row gets a test tag and a minimum height of 58
                    // dp; otherwise nothing is added after the tracking tag.
                    Modifier.testTag("ConclusionItem").heightIn(min = 58.dp)
                } else {
                    Modifier
                },
            )
        ConversationHistoryItem(
            painter = painter,
            text = text,
            onClick = onConclusionClick,
            modifier = modifier,
            enabled = conversation.doctorOperator,
            clickable = autoClose,
            trailingContent = ConversationHistoryCardBodyContent(conversation),
        )
    }
}
