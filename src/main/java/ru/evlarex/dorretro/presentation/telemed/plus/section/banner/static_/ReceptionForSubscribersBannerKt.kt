/*
 * Draws a subscriber banner card from a StaticBanner. The top block is a gradient with a title, an
 * image and an action button. Below it sits an optional block with a text line and a count of days
 * remaining. The public composable unpacks the banner into plain values, so the two private
 * composables never see the domain model. The same onClick is wired to the whole card and to the
 * button inside it, and cornerShape is shared so the outer surface and the inner gradient round
 * the same way.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import java.time.LocalDateTime
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.icons.outlined.arrowRight16
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The radius is 20 percent of each box's shorter side, so the outer card and the inner gradient
 * block each get corners scaled to their own size rather than a fixed dp.
 */
private val cornerShape = RoundedCornerShape(20)

@Composable
fun ReceptionForSubscribersBanner(
    banner: StaticBanner,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A tap anywhere on the card fires onClick, and the button inside fires the same callback, so
    // both lead to one action.
    Column(
        modifier = modifier
            .surfaceWithColors(12.dp, cornerShape)
            .clickable(onClick = onClick),
    ) {
        MainBannerContent(
            title = banner.title,
            imageUrl = banner.imageLink,
            buttonText = banner.buttonText,
            onClick = onClick,
            modifier = Modifier,
        )

        // When content is null this yields an empty text and a null date, which
        // BottomBannerContent treats as nothing to show.
        val dateTimeText: String = banner.content?.bottomText.orEmpty()
        val date: LocalDateTime? = banner.content?.activeTill
        BottomBannerContent(
            text = dateTimeText,
            date = date,
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}

@Composable
private fun MainBannerContent(
    title: String,
    imageUrl: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The start color is listed twice, so with evenly spaced stops at 0, 0.5 and 1 the left half
    // is solid start color and only the right half blends toward the end color. Clipping to
    // cornerShape keeps the bottom-end image inside the rounded corners.
    Box(
        modifier = modifier
            .clip(cornerShape)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        NpTheme.colors.bgBrandGradientStart,
                        NpTheme.colors.bgBrandGradientStart,
                        NpTheme.colors.bgBrandGradientEnd,
                    ),
                ),
                shape = cornerShape,
            ),
    ) {
        // It is pinned to the bottom-end corner and declared before the Column, so the title and
        // button are drawn on top of it.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(width = 109.dp, height = 104.dp),
        )
        Column(
            modifier = Modifier,
        ) {
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // The 112 dp end padding leaves room beside the 109 dp-wide image, so a long title
            // wraps before it reaches the picture.
            Text(
                text = title,
                style = NpTheme.typography.h6,
                color = Color.White,
                modifier = Modifier
                    .padding(start = 16.dp, end = 112.dp),
            )
            Spacer(
                modifier = Modifier.height(12.dp),
            )
            SmallNpButton(
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp),
                colors = NpButtonDefaults.accentButtonColors(),
            ) {
                Text(
                    text = buttonText,
                    modifier = Modifier,
                    style = NpTheme.typography.body,
                )
                Spacer(
                    modifier = Modifier.width(1.dp),
                )
                Icon(
                    imageVector = arrowRight16,
                    contentDescription = null,
                    modifier = Modifier,
                )
            }
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}

@Composable
private fun BottomBannerContent(
    text: String,
    date: LocalDateTime?,
    modifier: Modifier,
) {
    // Keyed on date, so the day count is recomputed only when the date changes and not on every
    // recomposition; a null date gives null days.
    val days = remember(date) {
        date?.let { DateTimeFormatUtils.daysUntil(it) }
    }

    // When both parts are empty nothing is emitted, so the caller's padding adds no blank strip
    // under the main block.
    if (text.isNotBlank() || days != null) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = modifier,
        ) {
            if (text.isNotBlank()) {
                Text(
                    text = text,
                    modifier = Modifier,
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.bgBrandGradientStart,
                )
            }
            if (days != null) {
                // Exactly one day uses its own string. Every other value, 0 included, goes to the
                // plural resource, where the count picks the form and is also passed as the format
                // argument; for example, 5 picks the form for 5 and fills in 5.
                val daysText = if (days == 1L) {
                    stringResource(id = R.string.one_day)
                } else {
                    pluralStringResource(id = R.plurals.days_pattern, count = days.toInt(), days.toInt())
                }
                Text(
                    text = daysText,
                    modifier = Modifier,
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.textSecondary,
                )
            }
        }
    }
}
