package ru.dorretro.core.compose.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The design system's font family (the one the type scale in Type.kt uses), for text styled by
 * hand.
 */
public val appFontFamily: FontFamily
    get() = fontFamily
