package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * This must be assigned before it is first read; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var locationIcon: ImageVector

/**
 * Assigns locationIcon with a placeholder shape on first read, then returns it.
 */
public val NpIcons16.Filled.Location: ImageVector
    get() {
        if (!::locationIcon.isInitialized) {
            locationIcon = placeholderIcon("16/Filled/Location", 16f, PlaceholderShape.Circle)
        }
        return locationIcon
    }
