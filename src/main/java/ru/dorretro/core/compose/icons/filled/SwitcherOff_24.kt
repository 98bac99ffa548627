package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp filled SwitcherOff icon; built on first read and cached.
 */
public val NpIcons24.Filled.SwitcherOff_24: ImageVector
    get() = _switcherOff_24 ?: placeholderIcon("24/Filled/SwitcherOff", 24f, PlaceholderShape.Circle)
        .also { _switcherOff_24 = it }

private var _switcherOff_24: ImageVector? = null
