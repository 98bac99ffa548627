/*
 * Draws a clickable subscription banner card from a StaticBanner, with an optional live countdown
 * read from a flow. An outer box paints an elevated rounded surface in the banner's accent color.
 * An inner box, inset 8dp from the start, covers it with the theme surface, so only a narrow
 * accent strip shows along the start edge. Inside, a column stacks the timer, days-left line,
 * title, logo, marked-up body text and a button row. An illustration is pinned to the bottom-end
 * corner, and the accent color also tints the highlighted text, button label and icon.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown
import kotlin.time.DurationUnit

/**
 * Both the outer surface and the inner background use this shape, so their rounded corners line
 * up.
 */
private val bannerShape = RoundedCornerShape(18.dp)

@Composable
fun SubscriptionDefaultBanner(
    banner: StaticBanner,
    timerData: Flow<TimerCountdown>,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Turns banner.color.base into a Color when both color and base are present; otherwise it
    // falls back to the theme's primary text color.
    val blackForegroundColor = banner.color?.base?.let { Color(it) }
        ?: NpTheme.colors.textPrimary
    // IntrinsicSize.Min sizes the card to the minimum height its content needs, and the whole card
    // handles the click.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .surface(
                elevation = 32.dp,
                backgroundColor = blackForegroundColor,
                shape = bannerShape,
                border = null,
            )
            .clickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 8dp start padding leaves that strip of the outer accent surface uncovered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .background(
                    color = NpTheme.colors.surface,
                    shape = bannerShape,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Starts as null, so nothing is shown until the flow emits, and collection follows
                // the lifecycle.
                val timer by timerData.collectAsStateWithLifecycle(null)
                // While no countdown value has arrived, the timer chip is left out entirely.
                timer?.let {
                    // Hours are whole hours truncated from the full duration, so a timeLeft of 26h
                    // 5m gives 26, not 2; minutes and seconds come from the minutesPart and
                    // secondsPart extensions.
                    Text(
                        text = stringResource(
                            R.string.common_timer_template,
                            it.timeLeft.toLong(DurationUnit.HOURS),
                            it.timeLeft.minutesPart,
                            it.timeLeft.secondsPart,
                        ),
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .background(
                                NpTheme.colors.timerBackground,
                                RoundedCornerShape(8.dp),
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.Unspecified,
                        style = NpTheme.typography.caption,
                    )
                }
                // The same Int drives both the plural form and the number shown, so a value of 3
                // picks the locale's form for 3 and inserts 3; null skips the line.
                banner.titleLeftDays?.let {
                    Text(
                        text = pluralStringResource(R.plurals.left_days_title, it.toInt(), it.toInt()),
                        color = NpTheme.colors.textPrimary,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = NpTheme.typography.caption,
                    )
                }
                // Blank titles are skipped, so an empty title doesn't leave an empty text slot.
                if (banner.title.isNotBlank()) {
                    Text(
                        text = banner.title,
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.title,
                    )
                }
                // The logo shows only for a non-blank URL, and the placeholder painter is used
                // while it loads.
                if (!banner.content?.logoUrl.isNullOrBlank()) {
                    AsyncImage(
                        model = banner.content?.logoUrl,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        placeholder = previewPainter(R.drawable.ic_ozon_brand),
                    )
                }
                // The 110dp end padding keeps the body text clear of most of the 134dp-wide
                // illustration pinned to the bottom-end corner.
                Text(
                    text = buildAnnotatedString {
                        // The banner text is passed with "**" as the marker and an accent-colored
                        // span style, so the marked parts take the accent color while the rest
                        // keeps textSecondary.
                        appendStyledBetweenMarkers(banner.text, "**", SpanStyle(color = blackForegroundColor))
                    },
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp, end = 110.dp),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.body,
                )
                // The button label and cart icon share the accent color, and the icon is centered
                // vertically against the label.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = banner.buttonText,
                        color = blackForegroundColor,
                        style = NpTheme.typography.button,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_cart_02_right),
                        contentDescription = null,
                        tint = blackForegroundColor,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
            // Declared after the column, so it is drawn on top of it in the bottom-end corner at a
            // fixed 134x102dp. A bundled drawable is shown when the image fails to load.
            AsyncImage(
                model = banner.imageLink,
                contentDescription = null,
                modifier = Modifier
                    .size(134.dp, 102.dp)
                    .align(Alignment.BottomEnd),
                error = painterResource(R.drawable.ozon_card_illustration),
            )
        }
    }
}
