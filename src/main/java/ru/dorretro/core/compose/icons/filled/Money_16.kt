package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Set before first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var money: ImageVector

/**
 * Assigns money with a placeholder shape on first read, then returns it.
 */
public val NpIcons16.Filled.Money: ImageVector
    get() {
        if (!::money.isInitialized) {
            money = placeholderIcon("16/Filled/Money", 16f, PlaceholderShape.Circle)
        }
        return money
    }
