package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp filled User icon; built on first read and cached.
 */
public val NpIcons24.Filled.User_24: ImageVector
    get() = _user_24 ?: placeholderIcon("24/Filled/User", 24f, PlaceholderShape.Circle)
        .also { _user_24 = it }

private var _user_24: ImageVector? = null
