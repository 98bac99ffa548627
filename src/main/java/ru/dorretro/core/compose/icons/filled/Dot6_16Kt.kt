package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 16 dp filled Dot icon; built on first read and cached.
 */
public val NpIcons16.Filled.Dot6_16: ImageVector
    get() = _dot6_16 ?: placeholderIcon("16/Filled/Dot", 16f, PlaceholderShape.Circle)
        .also { _dot6_16 = it }

private var _dot6_16: ImageVector? = null
