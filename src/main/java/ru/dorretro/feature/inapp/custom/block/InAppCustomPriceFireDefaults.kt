/*
 * Builds the colour presets for the price-fire block from the current NpTheme, so each one can
 * only be called during composition. Every preset fills DefaultInAppCustomPriceFireColors with a
 * title colour and a gradient, and the presets differ only in those two values. Each gradient is
 * made by createGradient from a single yellow tone.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.compositeOver
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Each preset pairs a text color with a gradient background. the text color is always left unspecified.
 */
@Stable
object InAppCustomPriceFireDefaults {
    /**
     * Default and highlight share the yellow200 gradient and differ only in title tone, yellow300
     * for default and yellow500 for highlight.
     */
    @Composable
    fun fireColorsDefault(): InAppCustomPriceFireColors =
        DefaultInAppCustomPriceFireColors(
            titleTextColor = NpTheme.colors.yellow300,
            textColor = Color.Unspecified,
            textBackgroundBrush = createGradient(NpTheme.colors.yellow200),
        )

    @Composable
    fun fireColorsAlternate(): InAppCustomPriceFireColors =
        DefaultInAppCustomPriceFireColors(
            titleTextColor = NpTheme.colors.onSurfaceActive,
            textColor = Color.Unspecified,
            textBackgroundBrush = createGradient(NpTheme.colors.yellow200),
        )

    /**
     * Outlined is the only preset whose gradient starts from yellow500.
     */
    @Composable
    fun fireColorsOutlined(): InAppCustomPriceFireColors =
        DefaultInAppCustomPriceFireColors(
            titleTextColor = NpTheme.colors.onSurfaceActive,
            textColor = Color.Unspecified,
            textBackgroundBrush = createGradient(NpTheme.colors.yellow500),
        )

    @Composable
    fun fireColorsHighlight(): InAppCustomPriceFireColors =
        DefaultInAppCustomPriceFireColors(
            titleTextColor = NpTheme.colors.yellow500,
            textColor = Color.Unspecified,
            textBackgroundBrush = createGradient(NpTheme.colors.yellow200),
        )

    /**
     * The colour stays solid up to 45% of the gradient. From there it blends into that colour at
     * 40% alpha composited over the theme background, so the end stays opaque. With no offsets
     * given, the gradient runs from the top-left corner to the bottom-right corner. The result is
     * cast to LinearGradient, the type Brush.linearGradient produces.
     */
    @Composable
    fun createGradient(
        color: Color,
    ): LinearGradient =
        Brush.linearGradient(
            0.45f to color,
            1f to color.copy(alpha = 0.4f).compositeOver(NpTheme.colors.background),
        ) as LinearGradient
}
