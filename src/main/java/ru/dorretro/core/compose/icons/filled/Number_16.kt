package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 16 dp filled Number icon; built on first read and cached.
 */
public val NpIcons16.Filled.Number_16: ImageVector
    get() = _number_16 ?: placeholderIcon("16/Filled/Number", 16f, PlaceholderShape.Circle)
        .also { _number_16 = it }

private var _number_16: ImageVector? = null
