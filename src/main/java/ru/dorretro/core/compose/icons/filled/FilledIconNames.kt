package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * The drawn 16 dp info icon.
 */
public val info_16Icon: ImageVector
    get() = NpIcons16.Filled.Info_16

/**
 * The drawn 16 dp dots.
 */
public val dot4_16Icon: ImageVector
    get() = NpIcons16.Filled.Dot4_16

public val dot8_16Icon: ImageVector
    get() = NpIcons16.Filled.Dot8_16

/**
 * The drawn 16 dp gift.
 */
public val gift_16Icon: ImageVector
    get() = NpIcons16.Filled.Gift_16

/**
 * Placeholder shape for the 16 dp filled clear (cross in a circle) icon.
 */
private val clear16Icon: ImageVector by lazy { placeholderIcon("16/Filled/Clear", 16f, PlaceholderShape.Circle) }

public val clear16: ImageVector
    get() = clear16Icon
