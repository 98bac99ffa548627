/*
 * Supplies the trailing slot of the conclusion row as a composable function object, which is
 * handed to ConversationHistoryItem and invoked there after the weighted label. The status appears
 * only for doctor operators and the arrow only when a conclusion exists, but the 4 dp spacer is
 * emitted in every case.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.dorretro.core.compose.theme.NpTheme

// Trailing content of the conclusion item: conclusion status, spacer and arrow icon.
internal class ConversationHistoryCardBodyContent(
    val conversation: ConversationUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When doctorOperator is false the status is left out but the spacer stays, so the arrow
        // still sits 4 dp after the label.
        if (conversation.doctorOperator) {
            ConversationConclusionStatus(
                conversation,
                Modifier.sentryTag("ConversationHistoryCard"),
            )
        }
        Spacer(Modifier.sentryTag("ConversationHistoryCard").then(Modifier.width(4.dp)))
        if (conversation.hasConclusion) {
            Icon(
                painterResource(R.drawable.ic_chevron_right_small),
                null,
                Modifier.sentryTag("ConversationHistoryCard").then(Modifier.testTag("ArrowIcon")),
                NpTheme.colors.iconTint,
            )
        }
    }
}
