/*
 * Draws a bordered row with an optional title and body text beside a switch that is always checked
 * and disabled, so it shows a state but takes no input. The outer Box stacks that row under a
 * small ribbon rotated 45 degrees in the top end corner, filled with backgroundColor and showing a
 * string resource in bold white. The switch takes the caller's SwitchColors, with only the
 * disabled-checked thumb and track replaced so the inert switch looks like an active one.
 */
package ru.dorretro.feature.inapp.custom.block

import ru.dorretro.feature.inapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.fontFamily

@Composable
fun SwitchBlock(
    title: String,
    text: String,
    switchColor: SwitchColors,
    backgroundColor: Color,
    modifier: Modifier,
) {
    // Clipping to the Box bounds cuts off the parts of the rotated ribbon that reach past the
    // corner, and the 1.dp padding keeps the row's 1.dp border inside the clipped area.
    Box(modifier.clip(RectangleShape).padding(1.dp), contentAlignment = Alignment.TopStart) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .border(1.dp, NpTheme.colors.surface, RoundedCornerShape(18))
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // weight(1f) gives the text column all the width left after the switch and spacer, so
            // long text wraps instead of pushing the switch out of the row.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.weight(1f)
            ) {
                // A blank string drops its Text entirely, so the 4.dp gap appears only when both
                // title and text are shown.
                if (title.isNotBlank()) {
                    Text(text = title, style = NpTheme.typography.titleMedium, color = NpTheme.colors.titleText)
                }
                if (text.isNotBlank()) {
                    Text(text = text, style = NpTheme.typography.bodyMedium, color = NpTheme.colors.subtitleText)
                }
            }

            // disabledCheckedTrackColor reuses checkedTrackColor, so the disabled switch keeps the
            // enabled track color instead of a dimmed disabled one.
            Switch(
                checked = true,
                onCheckedChange = {},
                enabled = false,
                colors = switchColor.copy(
                    disabledCheckedThumbColor = Color.White,
                    disabledCheckedTrackColor = switchColor.checkedTrackColor
                )
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        // The ribbon's font size and letter spacing are converted from dp, so the text scales with
        // density like the 17.dp ribbon and ignores the user's font scale.
        val density = LocalDensity.current
        val fontSize = with(density) { 9.dp.toSp() }
        val pinPadding = with(density) { 1.dp.toSp() }

        // Diagonal ribbon in the top end corner
        Box(
            modifier = Modifier
                .requiredSize(width = 68.dp, height = 17.dp)
                .align(Alignment.TopEnd)
                .rotate(45f)
                .offset(x = 17.dp, y = (-9).dp)
                .background(backgroundColor, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.text_in_app_custom_timer_top_title),
                style = TextStyle(
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = fontSize,
                    letterSpacing = pinPadding
                ),
                textAlign = TextAlign.Center,
                color = Color.White
            )
        }
    }
}
