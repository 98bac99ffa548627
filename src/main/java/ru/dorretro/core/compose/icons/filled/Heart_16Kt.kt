package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cache for a 16-unit heart icon; nothing in this file reads or writes it.
 */
private var _heart_16: ImageVector? = null
