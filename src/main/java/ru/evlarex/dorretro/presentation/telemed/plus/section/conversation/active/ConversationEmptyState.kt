/*
 * A single secondary-coloured line of text that stands in for the active conversation card.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Shown in place of the active conversation when the user has no open conversation.
 */
@Composable
fun ConversationEmptyState(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so full width and the 16 dp padding are applied inside
    // whatever size or background the caller sets.
    Text(
        text = stringResource(R.string.plus_conversation_empty),
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = NpTheme.typography.body,
        color = NpTheme.colors.textSecondary,
    )
}
