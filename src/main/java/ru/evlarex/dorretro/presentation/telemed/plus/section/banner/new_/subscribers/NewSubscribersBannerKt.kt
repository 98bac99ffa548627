/*
 * Draws a clickable banner with rounded corners and a gradient background. An image is pinned to
 * the bottom-end corner, and a column above it shows a styled title followed by one bullet row per
 * benefit title. NewSubscribersBannerHost reads the selected banner from NewSubscribersBannerState
 * and draws the banner only when it is non-null. The host sends clicks to onBannerClicked and
 * reports an impression through onBannerShown each time the banner key changes. The shared shape
 * and size values link the clipping, the background and the image layout.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

/**
 * Used for both clip and background, so the gradient follows the same 18 dp corners that the
 * content is clipped to.
 */
val cornerShape = RoundedCornerShape(18.dp)
/**
 * Also the end padding of every benefit row, which keeps the bullet text clear of the image.
 */
val bannerWidth = 103.dp
/**
 * Upper bound for the image height; the image fills the box's height only up to this value.
 */
val bannerHeight = 122.dp

@Composable
fun NewSubscribersBanner(
    banner: StaticBanner,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // IntrinsicSize.Min sizes the box to its content's minimum intrinsic height, which the image's
    // fillMaxHeight then matches. The gradient stays solid primary for the first 30% of its
    // length, then shifts toward primary at half alpha composited over the background colour, so
    // both ends are opaque.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(cornerShape)
            .background(
                Brush.linearGradient(
                    .3f to NpTheme.colors.primary,
                    1f to NpTheme.colors.primary.copy(alpha = .5f).compositeOver(NpTheme.colors.background)
                ),
                cornerShape
            )
            .clickableNoRipple(onClick = onClick)
    ) {
        // Placed before the column, so the column is drawn over the image. Because
        // contentDescription is null, accessibility services get no label for it.
        AsyncImage(
            model = banner.imageLink,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(bannerWidth)
                .heightIn(max = bannerHeight)
                .fillMaxHeight()
                .align(Alignment.BottomEnd),
        )
        // The column has no end padding; instead, the title and each row set their own end inset.
        Column(
            modifier = Modifier
                .fillMaxHeight(1f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                ),
            verticalArrangement = Arrangement.Top
        ) {
            val options = rememberStyledXmlTextParser()
            // If content or benefits is null, the list is empty and only the title and the 8 dp
            // spacer are drawn.
            val items = banner.content?.benefits?.map { it.title } ?: emptyList()
            // The title's end padding depends on the number of benefits: 2 items give 70 dp, and 5
            // items give 16 dp.
            Text(
                modifier = Modifier
                    .padding(
                        end = if (items.size <= 3) {
                            70.dp
                        } else {
                            16.dp
                        }
                    ),
                text = remember(options, banner.text) {
                    // remember reruns the XML-to-annotated-string conversion only when the parser
                    // or the banner text changes, not on every recomposition.
                    options.toAnnotatedString(banner.text.toStyledXmlText())
                },
                color = Color.White,
                style = NpTheme.typography.title
            )
            // The 8 dp gap separates the title from the first bullet row; gaps between later rows
            // are 4 dp.
            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            items.forEachIndexed { index, item ->
                if (index != 0) {
                    // Index 0 gets no spacer because the 8 dp spacer above already separates it
                    // from the title.
                    Spacer(
                        modifier = Modifier
                            .size(4.dp)
                    )
                }
                // The end padding equals bannerWidth, so wrapped bullet text stops before the 103
                // dp image area.
                Row(
                    modifier = Modifier
                        .padding(
                            end = bannerWidth
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The bullet is a separate Text, so when a long benefit title wraps, its lines
                    // align with each other instead of running under the bullet.
                    Text(
                        text = "•",
                        color = Color.White,
                        style = NpTheme.typography.body
                    )
                    Text(
                        text = item,
                        color = Color.White,
                        style = NpTheme.typography.body
                    )
                }
            }
        }
    }
}

@Composable
fun NewSubscribersBannerHost(
    state: NewSubscribersBannerState,
    modifier: Modifier
) {
    // Reading selectedBanner during composition subscribes this host to it whenever it is backed
    // by snapshot state, as in NewSubscribersBannerStateImpl.
    val banner = state.selectedBanner
    if (banner != null) {
        // The click lambda captures this same banner, so the banner reported on click is the one
        // being drawn.
        NewSubscribersBanner(
            banner = banner,
            onClick = { state.onBannerClicked(banner) },
            modifier = modifier
        )
        // Keyed on banner: the effect runs when a banner first appears and again whenever the key
        // changes, not on every recomposition, so each appearance is reported once.
        DisposableEffect(banner) {
            state.onBannerShown(banner)
            // The result returned here does nothing on dispose, so leaving composition or changing
            // the key reports nothing.
            NewSubscribersBannerNewSubscribersBannerLambdaLambdaLambdaInlinedOnDisposeClosure5x4x3x1()
        }
    }
}
