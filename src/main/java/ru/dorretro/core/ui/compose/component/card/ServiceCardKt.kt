/*
 * Draws a rounded, bordered card that shows a service name beside a 24.dp tinted icon, with an
 * optional pill that formats `count` through a string template. Whether `onClick` is given decides
 * three things together: the first elevation argument passed to `surfaceWithColors`, the click
 * handling, and the double-chevron icon. The card's height is capped at 108.dp, and a weighted
 * spacer pushes the pill and chevron row down to the bottom edge.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.ChevronRightDouble
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainterResource

/**
 * `modifier` has no default, so every caller must pass one. A null `onClick` makes a static card
 * with no tap handling and no chevron.
 */
@Suppress("LambdaParameterEventTrailing")
@Composable
fun ServiceCard(
    name: String,
    imageUrl: String?,
    count: Int?,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
) {
    // A single flag is reused so the elevation, the click modifier and the chevron always agree.
    val isClickable = onClick != null
    // `clickable` comes before `padding`, so taps and the ripple cover the whole card, including
    // its 12.dp inset.
    Column(
        modifier = modifier
            .heightIn(max = 108.dp)
            .surfaceWithColors(
                if (isClickable) 3.dp else 0.dp,
                RoundedCornerShape(20.dp),
                Color.Transparent,
                Color.Transparent,
                BorderStroke(0.5.dp, NpTheme.colors.Y20),
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
            // A weight with fill = true lets the name take all the width left after the 24.dp icon
            // and the 8.dp gap. Beyond three lines, the text is cut with an ellipsis.
            Text(
                text = name,
                modifier = Modifier
                    .weight(weight = 1f, fill = true),
                color = NpTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = NpTheme.typography.bodySmall,
            )
            // The image is cropped to fill a 24.dp square and recoloured with the Y100 tint, so
            // only its shape comes from the loaded picture.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                placeholder = previewPainterResource(R.drawable.ic_search_small),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    color = NpTheme.colors.Y100,
                )
            )
        }
        // This weighted spacer takes whatever height remains under the cap, which keeps the bottom
        // row at the card's lower edge even when the name is short.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // This keeps at least 6.dp between the name row and the bottom row when the name fills the
        // height.
        Spacer(
            modifier = Modifier.height(6.dp)
        )
        // With SpaceBetween and only one child, that child sits at the start. For example, when
        // `count` is null and the card is clickable, the chevron appears on the left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (count != null) {
                // fill = false lets the pill shrink to its text while never growing wider than the
                // space beside the chevron. The background is applied before the padding, so the
                // pill's colour covers the 8.dp by 4.dp inset.
                Text(
                    text = stringResource(
                        id = R.string.n_vidov_template,
                        count,
                    ),
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .background(
                            color = NpTheme.colors.Y10,
                            shape = RoundedCornerShape(size = 16.dp),
                        )
                        .padding(8.dp, 4.dp),
                    color = NpTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NpTheme.typography.labelMedium,
                )
            }
            // The chevron appears only for clickable cards, matching the elevation and click
            // handling above.
            if (isClickable) {
                Icon(
                    imageVector = NpIcons24.Outlined.ChevronRightDouble,
                    contentDescription = null,
                    tint = NpTheme.colors.Y60,
                )
            }
        }
    }
}
