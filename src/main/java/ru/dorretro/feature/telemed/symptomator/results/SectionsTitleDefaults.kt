package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Shared layout constants for section titles.
 */
@Stable
internal object SectionsTitleDefaults {
    /**
     * The top gap is twice the others, separating a title from the section above.
     */
    val defaultPadding = PaddingValues(
        start = 8.dp,
        top = 16.dp,
        end = 8.dp,
        bottom = 8.dp,
    )

    /**
     * Colours of an expanded section title: primary text for the title, the accent for the counter
     * and the arrow.
     */
    @Composable
    fun expandedColors(): SectionsTitleColors = DefaultSectionsTitleColors(
        titleColor = NpTheme.colors.textPrimary,
        counterContainerColor = NpTheme.colors.accentLight,
        counterContentColor = NpTheme.colors.accent,
        arrowColor = NpTheme.colors.accent,
    )
}
