/*
 * Shows an old price struck through above a new price, with both centred over a tinted
 * crossed-price drawable. The Box takes its size from the required modifier. The image and the
 * text column are stacked at the Box's centre. The color argument tints both the drawable and the
 * new price, while the old price always uses the theme's low-emphasis colour.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.evlarex.dorretro.R

@Composable
internal fun InAppCustomPriceCrossed(
    crossedText: String,
    text: String,
    modifier: Modifier,
    color: Color = NpTheme.colors.yellow500,
) {
    val colors = NpTheme.colors
    // The whole of crossedText sits inside the line-through span, so every character of the old
    // price is struck.
    val newText =
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    textDecoration = TextDecoration.LineThrough,
                ),
            ) {
                append(crossedText)
            }
        }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The image has no content description, so it is skipped by accessibility. It is drawn
        // before the column, so the text lies on top of it.
        Image(
            painter = painterResource(R.drawable.ic_price_crossed),
            colorFilter = ColorFilter.tint(color),
            contentDescription = null,
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = newText,
                color = colors.onSurfaceVariantLow,
                style =
                    NpTheme.typography.body1.let {
                        // Int.toSp reads 24 as pixels, so the old price is a fixed 24 px high. On
                        // a 3x-density screen with font scale 1 it becomes 8 sp.
                        val density = LocalDensity.current
                        it.copy(
                            fontSize =
                                with(density) {
                                    24.toSp()
                                },
                        )
                    },
            )
            AutoSizeText(
                text = text,
                color = color,
                style =
                    NpTheme.typography.body1.let {
                        val density = LocalDensity.current
                        it.copy(
                            fontSize =
                                with(density) {
                                    // The same pixel conversion turns 44 px into the starting
                                    // style handed to AutoSizeText, which is 44/3 sp on a 3x
                                    // screen at font scale 1.
                                    44.toSp()
                                },
                        )
                    },
            )
        }
    }
}
