package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Defaults for the onboarding form that depend on the available width.
 */
@Stable
object FormOnboardingDefaults {
    /**
     * Picks the text style for the given width in pixels: the large style from 350 dp up,
     * the compact style below that.
     */
    @Composable
    fun responsiveTextStyle(widthPx: Int): TextStyle =
        if (with(LocalDensity.current) { widthPx.toDp() }.value in 350f..Float.MAX_VALUE) {
            // The width is converted with the current density, e.g. 700 px at density 2.0 is 350
            // dp and gets this style.
            NpTheme.typography.largeStyle
        } else {
            // Here 699 px at density 2.0 is 349.5 dp, which falls below 350 dp.
            NpTheme.typography.compactStyle
        }
}
