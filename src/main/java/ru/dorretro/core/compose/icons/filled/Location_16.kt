package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * This must be assigned before it is first read; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var locationIcon: ImageVector
