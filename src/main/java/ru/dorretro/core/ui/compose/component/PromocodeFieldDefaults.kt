/*
 * Provides preset PromocodeFieldColors palettes. Each one is built as a
 * DefaultPromocodeFieldColors with a transparent container and with text, border and icon colors
 * read from NpTheme.colors. The theme is read inside each @Composable function, so a palette
 * matches the theme active where it is called. A field changes its look by taking a different
 * preset. The three accent palettes use one color for text, border and icon alike.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Each function constructs a new palette object on every call, so a caller that wants one instance
 * across recompositions must remember it.
 */
@Stable
object PromocodeFieldDefaults {

    /**
     * This is the normal palette. Its border takes the theme's label color and its icon the error
     * color, unlike the accent presets, where all three colors match.
     */
    @Composable
    fun colors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeText,
        borderColor = NpTheme.colors.promocodeLabel,
        iconColor = NpTheme.colors.promocodeError,
    )

    /**
     * Text and border share one invalid-content color, so the outline and the input change
     * together in this state.
     */
    @Composable
    fun errorColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeInvalidContent,
        borderColor = NpTheme.colors.promocodeInvalidContent,
        iconColor = NpTheme.colors.promocodeInvalidError
    )

    /**
     * Every part comes from the theme's disabled colors, and the container stays transparent as in
     * the other presets.
     */
    @Composable
    fun disabledColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeDisabledText,
        borderColor = NpTheme.colors.promocodeDisabledLabel,
        iconColor = NpTheme.colors.promocodeDisabledError,
    )

    /**
     * Green palette of a green in-app (primary accent).
     */
    @Composable
    fun primaryColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.green400,
        borderColor = NpTheme.colors.green400,
        iconColor = NpTheme.colors.green400,
    )

    /**
     * Yellow palette of a yellow in-app (second accent).
     */
    @Composable
    fun secondColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.yellow400,
        borderColor = NpTheme.colors.yellow400,
        iconColor = NpTheme.colors.yellow400,
    )

    /**
     * Violet palette of a violet in-app.
     */
    @Composable
    fun accentColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.primaryPurple,
        borderColor = NpTheme.colors.primaryPurple,
        iconColor = NpTheme.colors.primaryPurple,
    )
}
