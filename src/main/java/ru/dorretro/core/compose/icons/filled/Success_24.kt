package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Set before first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var success: ImageVector

/**
 * Assigns success with a placeholder shape on first read, then returns it.
 */
public val NpIcons24.Filled.Success_24: ImageVector
    get() {
        if (!::success.isInitialized) {
            success = placeholderIcon("24/Filled/Success", 24f, PlaceholderShape.Circle)
        }
        return success
    }
