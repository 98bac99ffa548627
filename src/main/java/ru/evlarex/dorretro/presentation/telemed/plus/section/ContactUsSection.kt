/*
 * Draws a rounded, padded card for a contact block, with an optional title and an optional
 * description above a row of contact actions. Text comes from the BlockUiModel, and every tap
 * leaves through the ContactUsListener. The composable keeps no state of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.common.compose.component.ContactUsRow
import ru.evlarex.dorretro.presentation.telemed.plus.ContactUsListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("LongMethod", "ModifierMissing")
@Composable
internal fun ContactUsSection(
    block: BlockUiModel,
    listener: ContactUsListener,
    modifier: Modifier = Modifier,
) {
    // In the light theme the card uses a fixed light-grey fill; otherwise it takes the theme's
    // secondary background. The caller's modifier comes first in the chain, so any size or padding
    // it adds sits outside the background.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                color = if (NpTheme.colors.isLight) Color(0xFFF9FAFB) else NpTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and the description are each left out when blank (empty or whitespace only),
        // and their 8dp bottom gap goes with them.
        if (block.title.isNotBlank()) {
            Text(
                text = block.title,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.headline,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 8.dp),
            )
        }

        if (block.description.isNotBlank()) {
            Text(
                text = block.description,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 8.dp),
            )
        }

        // Handlers are passed as bound method references: a VK tap calls onChatClick, a Telegram
        // tap calls onCallClick, and an email tap calls onEmailClick.
        ContactUsRow(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentColor = NpTheme.colors.textSecondary,
            onVkClick = listener::onChatClick,
            onTelegramClick = listener::onCallClick,
            onEmailClick = listener::onEmailClick,
        )
    }
}
