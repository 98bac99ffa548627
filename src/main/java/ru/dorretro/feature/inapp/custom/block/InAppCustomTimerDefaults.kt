/*
 * Builds the two InAppNewTimerColors sets from the current NpTheme palette. Both use primary for
 * the idle timer and duration text and differ only in the active color: titleText for
 * defaultColors and secondary for altColors. Both functions are @Composable because they read
 * theme colors.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object InAppCustomTimerDefaults {
    @Composable
    fun defaultColors(): InAppNewTimerColors = DefaultInAppNewTimerColors(
        timerTextColor = NpTheme.colors.primary,
        activeTimerTextColor = NpTheme.colors.titleText,
        durationTextColor = NpTheme.colors.primary,
        activeDurationTextColor = NpTheme.colors.titleText,
    )

    @Composable
    fun altColors(): InAppNewTimerColors = DefaultInAppNewTimerColors(
        timerTextColor = NpTheme.colors.primary,
        activeTimerTextColor = NpTheme.colors.secondary,
        durationTextColor = NpTheme.colors.primary,
        activeDurationTextColor = NpTheme.colors.secondary,
    )
}
