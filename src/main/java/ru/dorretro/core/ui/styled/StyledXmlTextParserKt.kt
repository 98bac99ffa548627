/*
 * Gives composables a StyledXmlTextParser bound to the current NpTheme colors and typography. It
 * is kept across recompositions and rebuilt only when those theme values or the strategy change,
 * with plain appending as the default.
 */
@file:JvmName("StyledXmlTextParserKt")

package ru.dorretro.core.ui.styled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun rememberStyledXmlTextParser(
    strategy: TextHandlingStrategy = TextStrategy
): StyledXmlTextParser {
    val colors = NpTheme.colors
    val typography = NpTheme.typography
    return remember(colors, typography, strategy) {
        StyledXmlTextParser(
            colors = colors,
            typography = typography,
            textHandlingStrategy = strategy
        )
    }
}
