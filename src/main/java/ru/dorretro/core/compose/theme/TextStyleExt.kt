package ru.dorretro.core.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The same style drawn semibold. */
val TextStyle.semibold: TextStyle
    get() = copy(fontWeight = FontWeight.SemiBold)
