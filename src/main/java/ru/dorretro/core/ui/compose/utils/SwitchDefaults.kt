/*
 * Builds Material 3 switch colors from theme accent colors, as extensions on SwitchDefaults plus
 * plain wrapper functions that pick a scheme. Each scheme sets only the checked thumb and track, a
 * white unchecked thumb and an unchecked border. Every other color falls back to the defaults of
 * SwitchDefaults.colors.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A getter, so each read builds a fresh SwitchColors; unlike the two functions below, it lets no
 * color be overridden.
 */
val SwitchDefaults.colorsGreen400: SwitchColors
    @Composable get() =
        colors(
            checkedThumbColor = NpTheme.colors.green400,
            checkedTrackColor = NpTheme.colors.greenTrack,
            uncheckedThumbColor = Color.White,
            uncheckedBorderColor = Color.White.copy(alpha = 0.5f).compositeOver(MaterialTheme.colorScheme.surface)
        )

/**
 * The border blends 50% white over the surface color, giving an opaque color that follows the
 * theme's surface.
 */
@Composable
fun SwitchDefaults.colorsNeutralViolet500(
    checkedThumbColor: Color = NpTheme.colors.neutralViolet500,
    checkedTrackColor: Color = NpTheme.colors.neutralVioletTrack,
    uncheckedThumbColor: Color = Color.White,
    uncheckedBorderColor: Color = Color.White.copy(alpha = 0.5f).compositeOver(MaterialTheme.colorScheme.surface)
) =
    colors(
        checkedThumbColor = checkedThumbColor,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedBorderColor = uncheckedBorderColor,
        checkedTrackColor = checkedTrackColor,
    )

/**
 * Only the checked colors can be overridden; the unchecked thumb and border stay fixed.
 */
@Composable
fun SwitchDefaults.colorsYellow400(
    checkedThumbColor: Color = NpTheme.colors.yellow400,
    checkedTrackColor: Color = NpTheme.colors.yellowTrack,
) =
    colors(
        checkedThumbColor = checkedThumbColor,
        uncheckedThumbColor = Color.White,
        uncheckedBorderColor = Color.White.copy(alpha = 0.5f).compositeOver(MaterialTheme.colorScheme.surface),
        checkedTrackColor = checkedTrackColor,
    )

/** The app's switch colors: the green scheme. */
@Composable
fun switchColors(): SwitchColors = SwitchDefaults.colorsGreen400

/** Switch colors of the primary (green) accent. */
@Composable
fun primarySwitchColors(): SwitchColors = SwitchDefaults.colorsGreen400

/** Switch colors of the second (yellow) accent. */
@Composable
fun secondSwitchColors(): SwitchColors = SwitchDefaults.colorsYellow400()

/** Switch colors of the violet accent. */
@Composable
fun accentSwitchColors(): SwitchColors = SwitchDefaults.colorsNeutralViolet500()
