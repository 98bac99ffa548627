package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cache for a 24-unit icon; nothing in this file reads or writes it.
 */
private var _error_24: ImageVector? = null
