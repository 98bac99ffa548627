/*
 * Shows a quote as styled text with a vertical coloured bar drawn behind its leading side. The
 * XML-styled quote string is parsed into an annotated string once per quote and parser pair. The
 * draw lambda is cached per colour, so recompositions with the same inputs reuse both.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser

/**
 * Corner radius of the quote bar's rounded ends.
 */
internal val QuoteLineCornerRadius = 8.dp
/**
 * Width of the quote bar; with the 12dp start padding, this leaves a 9dp gap before the text.
 */
internal val QuoteLineWidth = 3.dp

@Composable
fun InAppCustomQuote(
    quote: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    val parser = rememberStyledXmlTextParser()
    // Keyed on both quote and parser, so a new quote string or parser instance triggers a fresh
    // parse.
    val quoteStyledText = remember(quote, parser) {
        parser.toAnnotatedString(quote.toStyledXmlText())
    }

    val typography = NpTheme.typography
    val textStyle = typography.callout

    // Vertical quote line along the start edge of the text
    val quoteLine: DrawScope.() -> Unit = remember(color) {
        {
            // The bar is drawn at x = 0 and spans the full measured height, so it grows with the
            // number of text lines.
            drawRoundRect(
                color = color,
                size = Size(QuoteLineWidth.toPx(), size.height),
                cornerRadius = CornerRadius(QuoteLineCornerRadius.toPx()),
            )
        }
    }

    // drawBehind comes before padding, so it draws over the whole node, including the 12dp start
    // inset where the bar sits.
    Text(
        text = quoteStyledText,
        modifier = modifier
            .drawBehind(quoteLine)
            .padding(start = 12.dp),
        style = textStyle,
        textAlign = textAlign,
    )
}
