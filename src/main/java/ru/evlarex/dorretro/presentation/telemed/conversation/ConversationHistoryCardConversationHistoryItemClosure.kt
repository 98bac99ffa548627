package ru.evlarex.dorretro.presentation.telemed.conversation

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

// Row of ConversationHistoryItem: icon, text and trailing content; clickable only when both flags are set.
internal class ConversationHistoryCardConversationHistoryItemClosure(
    val modifier: Modifier,
    val clickable: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val icon: Painter,
    val text: String,
    val trailingContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks are enabled only when both clickable and enabled are true; onClick is still
        // attached otherwise but never fires.
        // The padding is applied after clickable, so the 16-unit padding falls inside the
        // touch area and the whole padded row reacts to taps.
        val modifier = Modifier.sentryTag("ConversationHistoryItem").then(
            this.modifier
                .clickable(enabled = clickable && enabled, onClick = onClick)
                .padding(16.dp),
        )
        // The row uses start arrangement with vertical centring.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No tint is given, so the icon takes the content colour the item provides.
            Icon(
                icon,
                null,
                Modifier.sentryTag("ConversationHistoryItem").then(Modifier.testTag("ItemIcon")),
            )
            Spacer(Modifier.sentryTag("ConversationHistoryItem").then(Modifier.width(16.dp)))
            // weight 1 with fill makes the text take all space left between the icon and the
            // trailing content; bottom padding of 2 only.
            // Text is limited to one line with ellipsis overflow, so long labels never push
            // the trailing content off the row.
            Text(
                text = text,
                modifier = Modifier.sentryTag("ConversationHistoryItem").then(
                    Modifier.testTag("ItemText")
                        .weight(1.0f, true)
                        .padding(bottom = 2.dp),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NpTheme.typography.bodyText,
            )
            trailingContent()
        }
    }
}
