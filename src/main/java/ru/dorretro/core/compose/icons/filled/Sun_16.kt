package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 16 dp filled Sun icon; built on first read and cached.
 */
public val NpIcons16.Filled.Sun_16: ImageVector
    get() = _sun_16 ?: placeholderIcon("16/Filled/Sun", 16f, PlaceholderShape.Circle)
        .also { _sun_16 = it }

private var _sun_16: ImageVector? = null
