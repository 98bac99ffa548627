/*
 * Renders a static banner as a rounded, bordered card whose background, border, highlight and
 * button colors follow the banner's optional color type, with neutral theme colors when it has
 * none. The card stacks, top to bottom, an optional logo, the banner text with highlighted
 * fragments, one icon row per benefit, an optional button that opens the landing link in another
 * app, and an optional action button. Only the action button reports back to the caller, through
 * onButtonClick; the link button handles its own click.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.BannerColorType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.compose.utils.appendHighlighted

/**
 * Stateless apart from the captured context; everything shown is read from banner on each
 * recomposition, and the caller's modifier is applied before the background, so the caller's
 * sizing wraps the whole card.
 */
@Composable
fun SubscriptionBenefitsBanner(
    banner: StaticBanner,
    onButtonClick: (StaticBanner) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here because the click lambdas run outside composition, where LocalContext.current
    // cannot be read.
    val context = LocalContext.current
    val content = banner.content
    // Every when below has a null branch and no else, so adding a value to BannerColorType will
    // not compile until each of them maps it.
    val colorType = banner.color?.type
    val backgroundColor = when (colorType) {
        null -> NpTheme.colors.background
        BannerColorType.GREEN -> NpTheme.colors.greenBackground
        BannerColorType.YELLOW -> NpTheme.colors.yellowBackground
        BannerColorType.VIOLET -> NpTheme.colors.violetBackground
    }
    // With no color type the border uses the background color, so the 2dp border is invisible but
    // still drawn.
    val borderColor = when (colorType) {
        null -> NpTheme.colors.background
        BannerColorType.GREEN -> NpTheme.colors.greenBorder
        BannerColorType.YELLOW -> NpTheme.colors.yellowBorder
        BannerColorType.VIOLET -> NpTheme.colors.violetBorder
    }
    // The border is drawn over the same 20dp shape as the background, and the padding comes after
    // both, so content starts 16dp inside the card's outer edge.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .border(2.dp, borderColor, RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // isNullOrEmpty covers a null content object, a null URL and an empty URL alike; in each
        // case no logo space is reserved.
        if (!content?.logoUrl.isNullOrEmpty()) {
            // The height is fixed at 18dp and the width is left to the image.
            AsyncImage(
                model = content?.logoUrl,
                contentDescription = null,
                modifier = Modifier.height(18.dp),
                placeholder = previewPainterResource(R.drawable.placeholder_img)
            )
        }
        // The color argument below styles the unhighlighted text, while the SpanStyle overrides it
        // only for the highlighted fragments.
        Text(
            text = buildAnnotatedString {
                // Parts wrapped in "**" get the accent style
                appendHighlighted(
                    banner.text,
                    "**",
                    SpanStyle(
                        when (colorType) {
                            // With no color type the highlighted parts take the plain text color.
                            null -> NpTheme.colors.text
                            BannerColorType.GREEN -> NpTheme.colors.greenText
                            BannerColorType.YELLOW -> NpTheme.colors.yellowText
                            BannerColorType.VIOLET -> NpTheme.colors.violetText
                        }
                    )
                )
            },
            color = NpTheme.colors.text,
            style = NpTheme.typography.caption
        )
        // A null content, a null list or an empty list all produce no rows, and each row's 4dp
        // bottom padding adds to the column's 8dp spacing.
        content?.benefits?.forEach { benefit ->
            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The icon is a fixed 24dp square whatever the source image size.
                AsyncImage(
                    model = benefit.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    placeholder = previewPainterResource(
                        R.drawable.ic_netpacket_benefit_placeholder
                    )
                )
                Text(
                    text = benefit.title,
                    color = NpTheme.colors.text,
                    style = NpTheme.typography.body
                )
            }
        }
        // The link button appears only when the content's landing link is non-empty; the same string is both the URI
        // opened with ACTION_VIEW and the button label.
        if (!banner.content?.landingLink.isNullOrEmpty()) {
            // Clicking starts an activity straight from the composition context; a link
            // that no installed app can handle is ignored.
            NpButton(
                onClick = {
                    try {
                        // The link is read again at click time rather than captured; the enclosing
                        // check guarantees it was non-empty when this button was composed.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.content?.landingLink)))
                    } catch (e: ActivityNotFoundException) {
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                colors = when (colorType) {
                    // The link button's colors are built per type here, while the action button
                    // below uses the preset color functions.
                    null -> NpButtonDefaults.buttonColors()
                    BannerColorType.GREEN -> NpButtonDefaults.buttonColors(
                        NpTheme.colors.greenAccent,
                        NpTheme.colors.onGreenAccent,
                        NpTheme.colors.disabledBackground,
                        NpTheme.colors.disabledText,
                        NpTheme.colors.greenAccent,
                        NpTheme.colors.disabledBackground
                    )
                    // Yellow passes only two colors and leaves the remaining parameters to their
                    // defaults, whereas green and violet pass six.
                    BannerColorType.YELLOW -> NpButtonDefaults.buttonColors(
                        NpTheme.colors.yellowAccent,
                        NpTheme.colors.yellowText
                    )
                    // Violet fills the button with its border color rather than with a dedicated
                    // accent color.
                    BannerColorType.VIOLET -> NpButtonDefaults.buttonColors(
                        NpTheme.colors.violetBorder,
                        NpTheme.colors.violetText,
                        NpTheme.colors.disabledBackground,
                        NpTheme.colors.disabledText,
                        NpTheme.colors.violetBorder,
                        NpTheme.colors.disabledBackground
                    )
                },
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 6.dp
                )
            ) {
                // orEmpty only satisfies the non-null String type, since this branch is entered
                // only for a non-empty link.
                Text(banner.content?.landingLink.orEmpty())
            }
        }
        // The action button is shown only when the button text is non-empty; unlike the landing
        // link it is never null, so it needs no null check.
        if (banner.buttonText.isNotEmpty()) {
            // The click passes back the same banner that was rendered, so the caller can tell
            // which banner was tapped.
            NpButton(
                onClick = { onButtonClick(banner) },
                modifier = Modifier
                    .fillMaxWidth(),
                colors = when (colorType) {
                    // These presets may not match the link button's colors above for the same
                    // type.
                    null -> NpButtonDefaults.buttonColors()
                    BannerColorType.GREEN -> NpButtonDefaults.greenButtonColors()
                    BannerColorType.YELLOW -> NpButtonDefaults.yellowButtonColors()
                    BannerColorType.VIOLET -> NpButtonDefaults.violetButtonColors()
                },
            ) {
                Text(
                    banner.buttonText
                )
            }
        }
    }
}
