package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

/**
 * All three palettes keep a transparent container and differ only in the text, label and error
 * colors taken from the theme.
 */
@Stable
object PromocodeFieldDefaults {

    @Composable
    fun defaultColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeText,
        labelColor = NpTheme.colors.promocodeLabel,
        errorColor = NpTheme.colors.promocodeError,
    )

    /**
     * Text and label share one color, so the whole field reads as invalid at once.
     */
    @Composable
    fun errorColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeInvalidContent,
        labelColor = NpTheme.colors.promocodeInvalidContent,
        errorColor = NpTheme.colors.promocodeInvalidError
    )

    @Composable
    fun disabledColors(): PromocodeFieldColors = DefaultPromocodeFieldColors(
        containerColor = Color.Transparent,
        textColor = NpTheme.colors.promocodeDisabledText,
        labelColor = NpTheme.colors.promocodeDisabledLabel,
        errorColor = NpTheme.colors.promocodeDisabledError,
    )
}
