/*
 * Builds link styles from theme colors: the link color in every state, a background plus underline
 * while pressed, and an underline on hover. linkStylesBodyM lays the same styles over body M
 * typography.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object TextLinkStylesDefaults {
    /**
     * Each call builds new styles from the current theme.
     */
    @Composable
    @ReadOnlyComposable
    fun defaultTextLinkStyles() =
        TextLinkStyles(
            style = SpanStyle(
                color = NpTheme.colors.link
            ),
            pressedStyle = SpanStyle(
                color = NpTheme.colors.link,
                background = NpTheme.colors.linkPressedBackground,
                textDecoration = TextDecoration.Underline,
            ),
            hoveredStyle = SpanStyle(
                color = NpTheme.colors.link,
                textDecoration = TextDecoration.Underline,
            )
        )

    /**
     * The default link styles on the body M text style.
     */
    @Composable
    @ReadOnlyComposable
    fun linkStylesBodyM(): TextLinkStyles {
        // merge lets the link style's set fields win, so the link color replaces any body M color
        // while the font settings stay.
        val defaults = defaultTextLinkStyles()
        return TextLinkStyles(
            style = NpTheme.typography.bodyM.toSpanStyle().merge(defaults.style),
            pressedStyle = defaults.pressedStyle,
            hoveredStyle = defaults.hoveredStyle,
        )
    }
}
