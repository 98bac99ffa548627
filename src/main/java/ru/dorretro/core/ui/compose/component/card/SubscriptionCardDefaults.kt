/*
 * Builds the three colour and padding presets that small subscription cards take as a
 * `SubscriptionSmallCardAppearance`. Every preset uses white content and timer container,
 * `onPrimary` titles and a diagonal gradient for the big container. The presets differ in base
 * colour, in their button colour sets, and in how they fill the small container. These are
 * composable functions, so they must be called inside a composition for the theme colours to
 * resolve.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object SubscriptionCardDefaults {
    /**
     * This padding insets only the start and bottom edges, leaving top and end at zero.
     */
    val compactPadding = PaddingValues(
        start = 4.dp,
        bottom = 4.dp,
    )
    /**
     * This is used only by the secondary preset's small button.
     */
    val wideContentPadding = PaddingValues(
        start = 16.dp,
        top = 8.dp,
        bottom = 8.dp,
    )

    @Composable
    fun primaryAppearance(): SubscriptionSmallCardAppearance {
        // Stops are given as fractions of the gradient. The first 43% of the diagonal stays solid
        // primary before it blends into `primaryGradientEnd`.
        val backgroundBrush = Brush.linearGradient(
            0.43f to NpTheme.colors.primary,
            1f to NpTheme.colors.primaryGradientEnd,
        )
        return DefaultSubscriptionSmallCardAppearance(
            bigContainerBrush = backgroundBrush,
            smallContainerBrush = backgroundBrush,
            contentColor = Color.White,
            titleColor = NpTheme.colors.onPrimary,
            smallAppButtonColors = NpButtonDefaults.textPrimaryColors(),
            bigAppButtonColors = NpButtonDefaults.textPrimaryColors(),
            bigAppButtonPadding = compactPadding,
            smallAppButtonPadding = compactPadding,
            timerContainerColor = Color.White,
            timerContentColor = NpTheme.colors.primary,
        )
    }

    @Composable
    fun accentAppearance(): SubscriptionSmallCardAppearance {
        val backgroundBrush = Brush.linearGradient(
            0.3f to NpTheme.colors.accent,
            1f to NpTheme.colors.accent.copy(alpha = 0.5f).compositeOver(NpTheme.colors.background),
        )
        // With both stops equal, this brush paints one flat accent colour while still matching the
        // Brush type the appearance expects.
        val footnoteBackgroundBrush = Brush.linearGradient(
            0f to NpTheme.colors.accent,
            1f to NpTheme.colors.accent,
        )
        return DefaultSubscriptionSmallCardAppearance(
            bigContainerBrush = backgroundBrush,
            smallContainerBrush = footnoteBackgroundBrush,
            contentColor = Color.White,
            titleColor = NpTheme.colors.onPrimary,
            smallAppButtonColors = NpButtonDefaults.textAlternativeColors(),
            bigAppButtonColors = NpButtonDefaults.textAlternativeColors(),
            bigAppButtonPadding = compactPadding,
            smallAppButtonPadding = compactPadding,
            timerContainerColor = Color.White,
            timerContentColor = NpTheme.colors.accent,
        )
    }

    /**
     * This is the only preset that mixes button styles, with secondary colours and wide padding on
     * the small button and primary colours on the big button.
     */
    @Composable
    fun secondaryAppearance(): SubscriptionSmallCardAppearance {
        val backgroundBrush = Brush.linearGradient(
            0.3f to NpTheme.colors.primary,
            1f to NpTheme.colors.primary.copy(alpha = 0.5f).compositeOver(NpTheme.colors.background),
        )
        val footnoteBackgroundBrush = Brush.linearGradient(
            0f to NpTheme.colors.primary,
            1f to NpTheme.colors.primary,
        )
        return DefaultSubscriptionSmallCardAppearance(
            bigContainerBrush = backgroundBrush,
            smallContainerBrush = footnoteBackgroundBrush,
            contentColor = Color.White,
            titleColor = NpTheme.colors.onPrimary,
            smallAppButtonColors = NpButtonDefaults.textSecondaryColors(),
            bigAppButtonColors = NpButtonDefaults.textPrimaryColors(),
            bigAppButtonPadding = compactPadding,
            smallAppButtonPadding = wideContentPadding,
            timerContainerColor = Color.White,
            timerContentColor = NpTheme.colors.primary,
        )
    }
}
