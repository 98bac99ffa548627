/*
 * Renders styled XML markup as a title. The text is parsed once into an AnnotatedString and kept
 * for as long as the text and parser stay the same. A larger type style is chosen when the current
 * content width is wider than the custom screen's default width.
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
internal fun InAppCustomTitle(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign,
) {
    val parser = rememberStyledXmlTextParser()
    // Keying remember on both text and parser means parsing runs again only when one of them
    // changes, not on every recomposition.
    val annotatedString = remember(text, parser) { parser.toAnnotatedString(text.toStyledXmlText()) }
    // LocalContentSize width is in pixels, so it is converted with the current density to dp
    // before being compared with a dp threshold.
    val contentSize = LocalDensity.current.run { LocalContentSize.current.width.toDp() }
    // The comparison is strict, so a width exactly equal to the default still uses titleMedium.
    val isWideScreen = contentSize > InAppCustomScreenDefaults.width.dp
    Text(
        text = annotatedString,
        modifier = modifier,
        color = NpTheme.colors.textPrimary,
        textAlign = align,
        style = if (isWideScreen) NpTheme.typography.titleLarge else NpTheme.typography.titleMedium,
    )
}
