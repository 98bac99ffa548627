/*
 * Supplies theme-derived color sets and fixed layout values for a profile card. defaultColors
 * routes through colors() and changes only the progress color. alternativeColors builds its set
 * directly. The color functions are composable because they read NpTheme.colors, so they can only
 * be called during composition.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Stable
internal object ProfileCardDefaults {
    @Composable
    fun defaultColors(): ProfileCardColors {
        // Only the progress slot differs from colors() defaults. Every other slot keeps the
        // standard card theme value.
        return colors(
            progressColor = NpTheme.colors.cardProgressAccent,
        )
    }

    @Composable
    fun alternativeColors(): ProfileCardColors {
        // Background and border match the defaults. Title and progress share one alternative
        // content color, and the circle colors switch to their alternative variants.
        return DefaultProfileCardColors(
            backgroundColor = NpTheme.colors.cardBackground,
            borderColor = NpTheme.colors.cardBorder,
            titleColor = NpTheme.colors.alternativeCardContent,
            progressColor = NpTheme.colors.alternativeCardContent,
            circleHighlightColor = NpTheme.colors.alternativeCircleHighlight,
            circleAccentColor = NpTheme.colors.alternativeCircleAccent,
        )
    }

    /**
     * Each parameter defaults to a theme color, so callers pass only the slots they want to
     * change.
     */
    @Composable
    fun colors(
        backgroundColor: Color = NpTheme.colors.cardBackground,
        borderColor: Color = NpTheme.colors.cardBorder,
        titleColor: Color = NpTheme.colors.cardTitle,
        progressColor: Color = NpTheme.colors.cardProgress,
        circleHighlightColor: Color = NpTheme.colors.circleHighlight,
        circleAccentColor: Color = NpTheme.colors.circleAccent,
    ): ProfileCardColors {
        return DefaultProfileCardColors(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            titleColor = titleColor,
            progressColor = progressColor,
            circleHighlightColor = circleHighlightColor,
            circleAccentColor = circleAccentColor,
        )
    }

    /**
     * Padding and shape are fixed 16 dp values that do not read the theme, so they are plain
     * properties rather than composable functions.
     */
    val contentPadding = PaddingValues(16.dp)
    val shape = RoundedCornerShape(16.dp)
}
