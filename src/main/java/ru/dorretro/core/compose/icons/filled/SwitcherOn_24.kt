package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp filled SwitcherOn icon; built on first read and cached.
 */
public val NpIcons24.Filled.SwitcherOn_24: ImageVector
    get() = _switcherOn_24 ?: placeholderIcon("24/Filled/SwitcherOn", 24f, PlaceholderShape.Circle)
        .also { _switcherOn_24 = it }

private var _switcherOn_24: ImageVector? = null
