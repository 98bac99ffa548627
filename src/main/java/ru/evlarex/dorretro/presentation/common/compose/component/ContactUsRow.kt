/*
 * Builds a support-contact row of three tappable tiles for VK, Telegram and email. ContactUsRow
 * spaces the tiles across its width and provides a content color through LocalContentColor. Each
 * ContactUsItem stacks an icon above a caption inside a clipped 88 dp square and forwards taps to
 * its own callback.
 */
package ru.evlarex.dorretro.presentation.common.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ContactUsItem(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable, so the press ripple stays inside the 16 dp rounded corners and
    // does not spread to the square bounds.
    Column(
        modifier = modifier
            .size(88.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified draws the drawable in its own colors, so the provided content color
        // never tints it. The icon has no content description, and the caption Text carries the
        // label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(top = 12.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 8.dp),
            style = NpTheme.typography.caption,
        )
    }
}

/**
 * modifier has no default, so every caller must pass one. contentColor defaults to the theme's
 * primary text color.
 */
@Composable
fun ContactUsRow(
    onVkClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier,
    contentColor: Color = NpTheme.colors.textPrimary,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The color reaches only content that reads LocalContentColor, such as the caption Text
        // when its style sets no color.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            ContactUsItem(
                iconRes = R.drawable.vk,
                text = stringResource(R.string.profile_support_vk),
                onClick = onVkClick,
            )
            ContactUsItem(
                iconRes = R.drawable.telegram,
                text = stringResource(R.string.profile_support_telegram),
                onClick = onTelegramClick,
            )
            ContactUsItem(
                iconRes = R.drawable.mail,
                text = stringResource(R.string.profile_support_email),
                onClick = onEmailClick,
            )
        }
    }
}
