package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Set before first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var money: ImageVector
