package ru.dorretro.core.compose.icons.colored

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp coloured Check icon, in its own colour.
 */
private val c24_Check2: ImageVector by lazy { placeholderIcon("24/Colored/Check", 24f, PlaceholderShape.Circle, Color(0xFF66BC6A)) }

public val NpIcons24.Colored.Check2: ImageVector
    get() = c24_Check2

/**
 * Placeholder shape for the 24 dp coloured CoinGray icon, in its own colour.
 */
private val c24_CoinGray: ImageVector by lazy { placeholderIcon("24/Colored/CoinGray", 24f, PlaceholderShape.Circle, Color(0xFFAAAAAF)) }

public val NpIcons24.Colored.CoinGray: ImageVector
    get() = c24_CoinGray

/**
 * Placeholder shape for the 24 dp coloured CoinRed icon, in its own colour.
 */
private val c24_CoinRed: ImageVector by lazy { placeholderIcon("24/Colored/CoinRed", 24f, PlaceholderShape.Circle, Color(0xFFFB574D)) }

public val NpIcons24.Colored.CoinRed: ImageVector
    get() = c24_CoinRed

/**
 * Placeholder shape for the 24 dp coloured CoinYellow icon, in its own colour.
 */
private val c24_CoinYellow: ImageVector by lazy { placeholderIcon("24/Colored/CoinYellow", 24f, PlaceholderShape.Circle, Color(0xFFFFC83D)) }

public val NpIcons24.Colored.CoinYellow: ImageVector
    get() = c24_CoinYellow

/**
 * Builds a new fire picture each call: a placeholder shape in the colour of fire.
 */
public fun buildFire(): ImageVector =
    placeholderIcon("24/Colored/Fire", 24f, PlaceholderShape.Circle, Color(0xFFFB574D))
