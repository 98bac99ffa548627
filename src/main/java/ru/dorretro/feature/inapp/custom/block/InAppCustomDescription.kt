/*
 * Renders styled XML markup as themed text, picking a larger or smaller description style by the
 * available content width.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.feature.inapp.custom.InAppCustomScreenDefaults

@Composable
fun InAppCustomDescription(text: String, textAlign: TextAlign, modifier: Modifier) {
    val parser = rememberStyledXmlTextParser()
    // Parsing reruns only when text or parser changes, not on every recomposition.
    val styledText = remember(text, parser) {
        parser.toAnnotatedString(text = text.toStyledXmlText())
    }

    // The content width is converted with toDp so it can be compared in dp against the screen
    // default.
    val width = LocalDensity.current.run { LocalContentSize.current.width.toDp() }

    // The comparison is strictly greater: a width exactly equal to InAppCustomScreenDefaults.width
    // still gets the small style.
    val descriptionStyle = if (width > InAppCustomScreenDefaults.width.dp) {
        NpTheme.typography.descriptionLargeStyle
    } else {
        NpTheme.typography.descriptionSmallStyle
    }

    Text(
        text = styledText,
        style = descriptionStyle,
        color = NpTheme.colors.textColor,
        textAlign = textAlign,
        modifier = modifier,
    )
}
