package ru.dorretro.core.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * ## NpTheme
 *
 * Accessor for the current
 * design token system.
 */
object NpTheme {

    /**
     * Returns the active [NpColors] from the current theme scope.
     */
    val colors: NpColors
        @Composable
        @ReadOnlyComposable
        get() = LocalNpColors.current

    /**
     * Returns the active [NpTypography] from the current theme scope.
     */
    val typography: NpTypography
        /**
         * Reads LocalTypography, so a screen sees the scale from its nearest provider.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
