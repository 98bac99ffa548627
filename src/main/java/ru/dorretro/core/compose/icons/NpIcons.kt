package ru.dorretro.core.compose.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The design system's 16 dp icons; each icon is an extension property on one of the groups.
 */
object NpIcons16 {
    object Outlined
    object Filled
    object Colored
}

/**
 * The design system's 20 dp icons.
 */
object NpIcons20 {
    object Outlined
    object Filled
    object Colored
}

/**
 * The design system's 24 dp icons.
 */
object NpIcons24 {
    object Outlined
    object Filled
    object Colored
}

/**
 * Icons with no fixed size group, and the common navigation icons.
 */
object NpIcons {
    object Outlined
    object Filled

    val Close: ImageVector by lazy { placeholderIcon("24/Outlined/Close", 24f, PlaceholderShape.Square) }
    val RoundClose: ImageVector by lazy { placeholderIcon("24/Filled/RoundClose", 24f, PlaceholderShape.Circle) }
    val ArrowBack: ImageVector by lazy { placeholderIcon("24/Outlined/ArrowBack", 24f, PlaceholderShape.Square) }
}
