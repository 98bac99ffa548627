package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.dorretro.core.compose.theme.NpTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object PlusTitleDefaults {
    /**
     * Title spacing and padding both derive from this, so changing it changes all three.
     */
    val defaultSpacing: Dp = 8.dp
    val titleSpacing: Dp = defaultSpacing
    val titlePadding: Dp = titleSpacing
    /** The sides of [titlePaddingValues], for titles that set their own top. */
    val startPadding: Dp = titlePadding
    val endPadding: Dp = titlePadding
    val bottomPadding: Dp = titlePadding
    /**
     * Only the top differs: 16dp, while the other sides are 8dp.
     */
    val titlePaddingValues: PaddingValues = PaddingValues(
        start = titlePadding,
        top = 16.dp,
        end = titlePadding,
        bottom = titlePadding,
    )

    /**
     * Theme colors: primary title text, an accent counter badge and a tinted arrow.
     */
    val defaultColors: PlusTitleColors
        @Composable get() = DefaultPlusTitleColors(
            titleColor = NpTheme.colors.textPrimary,
            counterContainerColor = NpTheme.colors.accent,
            counterContentColor = NpTheme.colors.onAccent,
            arrowColor = NpTheme.colors.iconTint,
        )
}
