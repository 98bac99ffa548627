/*
 * Shows how long a promo code has left as hours, minutes and seconds, with a description below,
 * inside an elevated rounded card. A decorative image is pinned over the card's top-right corner.
 * Nothing is drawn when the countdown is null. The outer Box stacks the card and the image. The
 * card is inset 2dp from the top and end, so the 44dp image overlaps its corner rather than
 * sitting inside it.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.time.DurationUnit
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown

private val cardShape = RoundedCornerShape(16.dp)

private val backgroundColor = Color(0x3F40451F)

/**
 * Time until expiration of promo code with description
 *
 * @param countdown to display
 * @param description of the promo code
 */
@Composable
fun PromocodeTimer(
    countdown: TimerCountdown?,
    description: String,
    modifier: Modifier = Modifier
) {
    // A null countdown returns before any layout is emitted, so the caller's modifier is never
    // applied and the component takes up no space.
    if (countdown == null) return
    Box(
        modifier = modifier
    ) {
        val border = BorderStroke(1.dp, NpTheme.colors.border)
        // Padding comes before the surface, so the 2dp top/end gap lies outside the card and
        // leaves room for the overlapping image. The inner padding comes after, so it spaces the
        // text inside the card.
        Column(
            modifier = Modifier
                .padding(top = 2.dp, end = 2.dp)
                .surfaceWithColors(
                    elevation = 4.dp,
                    shape = cardShape,
                    backgroundColor = backgroundColor,
                    backgroundColor,
                    border = border
                )
                .fillMaxHeight()
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // Hours come from toLong(HOURS), which truncates the whole duration to full hours and
            // does not wrap at a day. For example, 90 minutes gives 1, and 26 hours gives 26.
            // Minutes and seconds come from the minutesPart and secondsPart extensions.
            Text(
                text = stringResource(
                    R.string.promocode_timer,
                    countdown.timeLeft.toLong(DurationUnit.HOURS),
                    countdown.timeLeft.minutesPart,
                    countdown.timeLeft.secondsPart,
                ),
                color = NpTheme.colors.accent,
                style = NpTheme.typography.timer
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.descriptionStyle
            )
        }
        // The image is decorative, so contentDescription is null. It is aligned to the Box's
        // top-end corner, over the card's inset corner, and zIndex 2 keeps it drawn above the
        // card.
        Image(
            painter = painterResource(id = R.drawable.bg_promocode_timer),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.TopEnd)
                .zIndex(2f)
        )
    }
}
