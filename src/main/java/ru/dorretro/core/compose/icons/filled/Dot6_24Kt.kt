package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Cache for a 24-unit icon; filled by the getter below on first read.
 */
private var _dot6_24: ImageVector? = null

/**
 * Placeholder shape for the 24 dp filled icon, kept in _dot6_24.
 */
public val NpIcons24.Filled.dot6_24: ImageVector
    get() = _dot6_24 ?: placeholderIcon("24/Filled/dot", 24f, PlaceholderShape.Circle)
        .also { _dot6_24 = it }
