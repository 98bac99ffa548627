package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp filled Heart icon; built on first read and cached.
 */
public val NpIcons24.Filled.Heart_24: ImageVector
    get() = _heart_24 ?: placeholderIcon("24/Filled/Heart", 24f, PlaceholderShape.Circle)
        .also { _heart_24 = it }

private var _heart_24: ImageVector? = null
