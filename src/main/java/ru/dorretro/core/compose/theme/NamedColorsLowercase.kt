package ru.dorretro.core.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The same fixed colours as in NamedColors.kt under the lower-case names other screens use.
 */
public val Color.Companion.highlightBlue: Color
    get() = Color.HighlightBlue

public val softYellow: Color
    get() = SoftYellow

public val mutedText: Color
    get() = MutedText

public val warmRed: Color = Color(0xFFFB574D)
