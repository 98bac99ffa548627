/*
 * Draws a full-width rounded timer banner with a countdown line and a title on a gradient panel
 * and an image at the bottom end. Its colors come from the three States of a TimerBannerColors,
 * read on each composition; forceLightColors swaps the theme gradient end and title color for
 * fixed ones. One shared 18 dp rounded shape serves background, border, gradient and clipping.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.LightColors
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown

@Composable
public fun TimerBanner(
    text: String,
    countdown: TimerCountdown?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    colors: TimerBannerColors,
    imageUrl: String = "",
) {
    // A null countdown returns before any layout is emitted, so the banner takes no space.
    if (countdown == null) return
    val baseColor by colors.baseColorState()
    val secondaryColor by colors.secondaryColorState()
    val forceLightColors by colors.forceLightColorsState()
    // The outer box paints baseColor with a 1 dp secondaryColor border; when onClick is null,
    // clickable is disabled, so taps are ignored and no indication is shown.
    Box(
        modifier = modifier
            .fillMaxWidth(1f).background(baseColor, shape).border(1.dp, secondaryColor, shape).clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() },
            ),
    ) {
        // Inset 8 dp at the start, this panel leaves a baseColor strip showing along the left edge
        // of the outer box. clip comes after background, so it trims the children, such as the
        // image, to the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 8.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            secondaryColor,
                            if (forceLightColors) {
                                Color.Unspecified
                            } else {
                                NpTheme.colors.timerGradientEnd
                            },
                        ),
                    ),
                    shape = shape,
                )
                .clip(shape),
        ) {
            // The end padding keeps the texts clear of the image
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 88.dp),
            ) {
                // Hours come from inWholeHours of the whole remaining time and are not wrapped at
                // a day, so 30 hours left shows 30; the text is drawn in baseColor.
                Text(
                    text = stringResource(
                        R.string.telemed_timer_banner_countdown_title,
                        countdown.timeLeft.inWholeHours,
                        countdown.timeLeft.minutesPart,
                        countdown.timeLeft.secondsPart,
                    ),
                    color = baseColor,
                    style = NpTheme.typography.timerCountdown,
                    modifier = Modifier.padding(bottom = 4.dp),
                )
                Text(
                    text = text,
                    color = if (forceLightColors) {
                        LightColors.borderGray
                    } else {
                        NpTheme.colors.timerTitle
                    },
                    style = NpTheme.typography.timerTitle,
                    modifier = Modifier.padding(bottom = 12.dp),
                )
            }
            // The 80 dp image width plus an 8 dp gap makes the column's 88 dp end padding; error
            // shows the default doctor drawable when loading fails.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(width = 80.dp, height = 64.dp).align(Alignment.BottomEnd),
                error = painterResource(id = R.drawable.img_default_doctor),
                alignment = Alignment.BottomEnd,
            )
        }
    }
}

private val shape: RoundedCornerShape = RoundedCornerShape(18.dp)
