package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 16 dp filled Star icon; built on first read and cached.
 */
public val NpIcons16.Filled.Star_16: ImageVector
    get() = _star_16 ?: placeholderIcon("16/Filled/Star", 16f, PlaceholderShape.Circle)
        .also { _star_16 = it }

private var _star_16: ImageVector? = null
