package ru.dorretro.core.compose.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The design system's font family under the names other screens use.
 */
public val AppFontFamily: FontFamily
    get() = fontFamily

public val NpFontFamily: FontFamily
    get() = fontFamily
