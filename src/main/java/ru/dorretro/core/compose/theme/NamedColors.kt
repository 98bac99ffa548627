package ru.dorretro.core.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours that some screens name directly instead of through NpTheme. Like the ones in
 * ColorKt.kt, they are the same in the light and the dark theme.
 */
public val Color.Companion.HighlightBlue: Color
    get() = Color(0xFF66A3FF)

public val Color.Companion.LightAccentSecondary: Color
    get() = Color(0xFFFFF8E5)

public val Color.Companion.SelectedTagText: Color
    get() = Color(0xFFF4AC10)

public val Color.Companion.lightBorder: Color
    get() = Color(0xFFEAEBED)

public val SoftYellow: Color = Color(0xFFFFF1CC)

public val MutedText: Color = Color(0xFF7A7A7F)

public val DisabledGray: Color = Color(0xFFD7D7D9)

public val Red: Color = Color(0xFFEE3E33)
