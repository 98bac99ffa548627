package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Cache for a 16-unit heart icon; filled by the getter below on first read.
 */
private var _heart_16: ImageVector? = null

/**
 * Placeholder shape for the 16 dp filled icon, kept in _heart_16.
 */
public val NpIcons16.Filled.heart_16Icon: ImageVector
    get() = _heart_16 ?: placeholderIcon("16/Filled/heart", 16f, PlaceholderShape.Circle)
        .also { _heart_16 = it }
