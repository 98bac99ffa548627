package ru.dorretro.core.compose.theme

import androidx.compose.runtime.Composable

/**
 * The app's theme for previews and screens that set it up themselves: [NpTheme] in the light
 * palette. The design system has fixed palettes, so [dynamicColor] (wallpaper colours) is not
 * offered and the flag changes nothing.
 */
@Composable
fun AppTheme(
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    NpTheme(darkTheme = false, content = content)
}
