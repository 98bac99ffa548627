/*
 * Draws a tappable referral banner: a rounded gradient card with a people-group image beside a
 * text column holding a sentence with the points value highlighted and an accent-colored invite
 * line with a gift icon. ReferralBanner sets up the background, clipping and click handling, then
 * passes its text column to ReferralBannerLayout as content. That layout measures the image first
 * and gives the text column only the width the image leaves, then hands both measured pieces to
 * PlaceablePlacer for placement.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlin.math.max
import ru.evlarex.dorretro.presentation.doctor.views.PlaceablePlacer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.InteractionInfoUiModel

/**
 * Shared by the background and the clip, so the fill and the click ripple have the same 18dp
 * corners.
 */
private val BannerShape: RoundedCornerShape = RoundedCornerShape(18.dp)

@Composable
public fun ReferralBanner(
    interaction: InteractionInfoUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Color stops at 27% and 87% of the gradient line; before the first stop the first theme color
    // is solid, and after the second stop the second one is.
    val gradient: Brush =
        Brush.linearGradient(
            0.27f to NpTheme.colors.colorIllustrationGradient1,
            0.87f to NpTheme.colors.colorIllustrationGradient2,
        )
    // Order matters: the caller's modifier is outermost, and clip comes before clickable so the
    // ripple stays inside the rounded corners. The content has no end padding, only start, top and
    // bottom.
    ReferralBannerLayout(
        modifier = modifier
            .background(
                brush = gradient,
                shape = BannerShape,
            )
            .clip(
                shape = BannerShape,
            )
            .clickable(
                onClick = onClick,
            ),
        content = {
            ReferralBannerContent(
                points = interaction.points,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                ),
            )
        },
    )
}

@Composable
private fun ReferralBannerContent(
    points: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        val pointsText: String = stringResource(R.string.referral_banner_points, points)
        val fullText: String = stringResource(R.string.referral_banner_text, pointsText)
        // The points value inside the full sentence is highlighted
        val highlightStart: Int = fullText.indexOf(pointsText)
        val highlightEnd: Int = highlightStart + pointsText.length
        val text = buildAnnotatedString {
            append(fullText)
            addStyle(
                SpanStyle(color = NpTheme.colors.colorAccent),
                highlightStart,
                highlightEnd,
            )
        }
        // The base color is a fixed light color whatever the theme; the accent span above
        // overrides it only for the points range.
        Text(
            text = text,
            color = Color(0xFFF9FAFB),
            style = NpTheme.typography.caption,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.referral_invite_friend),
                color = NpTheme.colors.colorAccent,
                style = NpTheme.typography.caption,
            )
            // Decorative icon with no content description, centered vertically against the invite
            // text.
            Icon(
                painter = painterResource(R.drawable.ic_referral_gift),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = NpTheme.colors.colorAccent,
            )
        }
    }
}

@Composable
private fun ReferralBannerLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Destructuring in the measure block follows the order of this list, so the first group is the
    // image and the second is the banner content.
    Layout(
        contents = listOf<@Composable () -> Unit>(
            {
                Image(
                    painter = painterResource(R.drawable.ic_people_group_white_24),
                    contentDescription = null,
                )
            },
            content,
        ),
        modifier = modifier,
    ) { (iconMeasurables, contentMeasurables), constraints ->
        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )
        // Loose constraints let the image keep its own size. Example: maxWidth 360 and an image 24
        // wide leave the content at most 336.
        val iconPlaceable = iconMeasurables.first().measure(looseConstraints)
        // Content gets the width left after the icon
        val contentPlaceable = contentMeasurables.first().measure(
            looseConstraints.copy(
                maxWidth = constraints.maxWidth - iconPlaceable.width,
            ),
        )
        // The row is as tall as the taller child. Example: content 80 and image 24 give 80.
        val height: Int = max(contentPlaceable.height, iconPlaceable.height)
        // The banner always takes the full incoming maxWidth, however narrow its content is.
        layout(
            width = constraints.maxWidth,
            height = height,
            placementBlock = PlaceablePlacer(height, 3, contentPlaceable, iconPlaceable),
        )
    }
}
