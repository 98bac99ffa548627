/*
 * Draws a clickable promo banner card: an elevated, bordered outer box, an inner gradient box
 * inset from the start edge, a text column and an image anchored at the bottom end. The column
 * stacks an optional countdown line, an optional days line, the title (or a fallback icon when it
 * is blank), the body text and a button-like pill. Each optional line appears only when its value
 * is non-null. The only click handler is on the outer card, so a tap anywhere, including on the
 * pill, invokes onClick.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.StaticBannerUiModel

@Composable
fun HomeReferralBanner(
    banner: StaticBannerUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = NpTheme.colors
    val typography = NpTheme.typography

    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, giving the inner
    // box a bounded height to align the image against.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .surface(elevation = 32.dp, backgroundColor = colors.primary, shape = cornerShape)
            .border(width = 1.dp, color = colors.stroke, shape = cornerShape)
            .clickable(
                onClick = onClick,
            )
    ) {
        // Padding is applied before the background, so the gradient starts 8dp in from the card's
        // start edge rather than covering it fully.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colors.gradientStart,
                            colors.gradientEnd,
                        )
                    ),
                    shape = cornerShape,
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            ) {
                // The timer line shows only when both the countdown value and its timeLeft are
                // non-null.
                val timerCountdown = banner.bannerTime.value
                // Hours are passed as inWholeHours, so a 26-hour duration shows 26 hours rather
                // than rolling over into days.
                timerCountdown?.timeLeft?.let { duration ->
                    Text(
                        text = stringResource(
                            R.string.home_banner_promocode_timer_title,
                            duration.inWholeHours,
                            duration.minutesPart,
                            duration.secondsPart,
                        ),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colors.primary,
                        style = typography.caption,
                    )
                }

                // days is passed twice, once to pick the plural form and once as the number in the
                // text, e.g. 3 selects the form for three and prints 3.
                banner.titleLeftDays?.let { days ->
                    Text(
                        text = pluralStringResource(
                            R.plurals.home_banner_promocode_period_min,
                            days,
                            days
                        ),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colors.primary,
                        style = typography.caption,
                    )
                }

                // A title that is empty or only whitespace is replaced by the promo icon.
                if (banner.title.isNotBlank()) {
                    Text(
                        text = banner.title,
                        color = colors.textPrimary,
                        style = typography.title,
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.notification_icon_promo),
                        contentDescription = null,
                    )
                }

                Text(
                    text = banner.text,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = colors.textPrimary,
                    style = typography.body,
                )

                // The pill has no click handler of its own; taps on it reach the outer card's
                // onClick.
                Row(
                    modifier = Modifier
                        .background(colors.primary, RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Color.Unspecified lets the text take its color from typography.button.
                    Text(
                        text = banner.buttonText,
                        color = Color.Unspecified,
                        style = typography.button,
                    )
                    // Tint Unspecified draws the arrow in its own drawable colors.
                    Icon(
                        painter = painterResource(R.drawable.arrow_link),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = Color.Unspecified
                    )
                }
            }

            // Declared after the column inside the same Box, so it draws on top of the text at the
            // bottom end, and shows the bundled image when loading imageLink fails.
            AsyncImage(
                model = banner.imageLink,
                contentDescription = null,
                error = painterResource(R.drawable.home_referral_banner_image),
                modifier = Modifier
                    .size(width = 134.dp, height = 102.dp)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}

/**
 * Shared by the surface, border and gradient so all three layers have matching rounded corners.
 */
private val cornerShape = RoundedCornerShape(18.dp)
