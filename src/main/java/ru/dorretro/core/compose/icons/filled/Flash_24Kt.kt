package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp filled Flash icon; built on first read and cached.
 */
public val NpIcons24.Filled.Flash_24: ImageVector
    get() = _flash_24 ?: placeholderIcon("24/Filled/Flash", 24f, PlaceholderShape.Circle)
        .also { _flash_24 = it }

private var _flash_24: ImageVector? = null
