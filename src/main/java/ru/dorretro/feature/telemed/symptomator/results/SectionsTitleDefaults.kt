package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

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
}
