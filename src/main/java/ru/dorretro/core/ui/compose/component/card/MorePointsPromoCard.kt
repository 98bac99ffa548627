/*
 * Builds a larger promo banner on the same BannerCard structure as the small card: a remote image
 * with a bundled fallback, a gradient surface from two stops and a column of text. All three texts
 * are always laid out here, even when blank, and each is capped in lines, so the column keeps a
 * steady shape. The call-to-action is drawn as a filled rounded pill instead of text with an
 * arrow.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surfaceBrush
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter

@Suppress("FunctionNaming")
@Composable
public fun MorePointsPromoCard(
    activeTill: String,
    title: String,
    button: String,
    image: String,
    modifier: Modifier,
    containerColor: Color? = null,
    contentColor: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    // Stops at 0.27 and 0.87 start the blend earlier than in the small card. Null colors fall back
    // to the theme banner background and a fixed hex value. The column below sets no end padding,
    // so its text gets no inset on the right.
    BannerCard(
        image = {
            AsyncImage(
                model = image,
                contentDescription = null,
                placeholder = previewPainter(id = R.drawable.img_vikke_speaking),
                error = painterResource(id = R.drawable.img_vikke_speaking),
                modifier = Modifier.size(120.dp, 136.dp),
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Fit,
            )
        },
        modifier = modifier
            .surfaceBrush(
                0.dp,
                shape = RoundedCornerShape(18.dp),
                brush = Brush.linearGradient(
                    0.27f to (containerColor ?: NpTheme.colors.bannerBackground),
                    0.87f to (contentColor ?: Color(color = 0xFFB8DBFF)),
                ),
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp,
                ),
            ) {
                // Not guarded by a blank check: an empty activeTill is still emitted, and the
                // title keeps its 4.dp gap beneath it.
                Text(
                    text = activeTill,
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.textAccent,
                    maxLines = 1,
                )
                // maxLines 2 with the default overflow clips any longer title instead of growing
                // the card.
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 4.dp),
                    style = NpTheme.typography.title,
                    color = Color.White,
                    maxLines = 2,
                )
                // Modifier order matters here: the first padding is spacing above the pill,
                // background fills the rounded shape, and the second padding insets the text
                // within it. Swapping them would paint the margin or push the text against the
                // edge. The pill is not clickable on its own; taps go through the card.
                Text(
                    text = button,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .background(
                            color = NpTheme.colors.backgroundAccent,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        ),
                    style = NpTheme.typography.label,
                    color = Color.White,
                    maxLines = 1,
                )
            }
        },
    )
}
