/*
 * Draws a chat-style feedback prompt: a 36 dp round app logo beside a rounded bubble that holds a
 * title, a description and two small buttons, all with text supplied by the caller. The caller's
 * modifier is appended to the outer row only, so width and padding passed in size the whole card,
 * while the bubble takes whatever width is left after the logo. Clicks go unchanged to the two
 * callbacks, and isEnabled is passed only to the positive button. Every node carries the same
 * Sentry tag string, so all parts report under one name.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ChatExpressFeedbackCard(
    textTitle: String,
    textDescription: String,
    positiveText: String,
    negativeText: String,
    isEnabled: Boolean,
    modifier: Modifier,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    // The tag comes before the caller's modifier, so any size or padding from the caller wraps the
    // tagged row. Bottom alignment keeps the logo level with the bottom of the bubble as the
    // bubble grows taller.
    Row(
        modifier = Modifier
            .sentryTag("ChatExpressFeedbackCard")
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Decorative avatar: a null content description keeps screen readers from announcing it.
        Image(
            painter = painterResource(R.drawable.ic_app_logo_chat),
            contentDescription = null,
            modifier = Modifier
                .sentryTag("ChatExpressFeedbackCard")
                .size(36.dp)
                .clip(CircleShape),
        )

        // Order matters here. Clip comes first so the rectangular background is cut to 16 dp
        // corners, and padding comes last so the 16 dp inset sits inside the coloured area. In the
        // row, fillMaxWidth takes the width left after the 36 dp logo and the 8 dp gap.
        Column(
            modifier = Modifier
                .sentryTag("ChatExpressFeedbackCard")
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(color = NpTheme.colors.backgroundSecondary, shape = RectangleShape)
                .padding(16.dp)
        ) {
            Text(
                text = textTitle,
                modifier = Modifier.sentryTag("ChatExpressFeedbackCard"),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.subtitle
            )
            // Sits 8 dp below the title, and the button row adds another 16 dp below it.
            Text(
                text = textDescription,
                modifier = Modifier
                    .sentryTag("ChatExpressFeedbackCard")
                    .padding(top = 8.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body
            )

            Row(
                modifier = Modifier
                    .sentryTag("ChatExpressFeedbackCard")
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the only button that follows isEnabled. It uses a white container with
                // accent-coloured content.
                SmallNpButton(
                    modifier = Modifier.sentryTag("ChatExpressFeedbackCard"),
                    enabled = isEnabled,
                    onClick = onPositiveClick,
                    colors = NpButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = NpTheme.colors.accent
                    )
                ) {
                    Text(
                        text = positiveText,
                        modifier = Modifier.sentryTag("ChatExpressFeedbackCard"),
                        style = NpTheme.typography.button
                    )
                }
                // Uses the library's secondary colours. No enabled argument is passed here, so its
                // state comes from SmallNpButton's default.
                SmallNpButton(
                    modifier = Modifier.sentryTag("ChatExpressFeedbackCard"),
                    onClick = onNegativeClick,
                    colors = NpButtonDefaults.secondaryButtonColors()
                ) {
                    Text(
                        text = negativeText,
                        modifier = Modifier.sentryTag("ChatExpressFeedbackCard"),
                        style = NpTheme.typography.button
                    )
                }
            }
        }
    }
}
