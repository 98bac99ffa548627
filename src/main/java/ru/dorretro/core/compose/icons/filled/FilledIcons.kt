package ru.dorretro.core.compose.icons.filled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * The drawn pin with a solid fill, built on first read.
 */
private val pin16: ImageVector by lazy { NpIcons16.Filled.buildPin(SolidColor(Color(0xFF121A48))) }

public val NpIcons16.Filled.Pin: ImageVector
    get() = pin16

/**
 * The drawn flash with a solid fill, built on first read.
 */
private val flash16Filled: ImageVector by lazy { NpIcons16.Filled.buildFlash_16(SolidColor(Color(0xFF121A48))) }

public val NpIcons16.Filled.Flash_16: ImageVector
    get() = flash16Filled

/**
 * Placeholder shape for the Background picture.
 */
private val background2: ImageVector by lazy { placeholderIcon("24/Filled/Background", 24f, PlaceholderShape.Circle) }

public val NpIcons.Filled.Background2: ImageVector
    get() = background2

/**
 * Placeholder shape for the BackgroundHeader picture.
 */
private val backgroundHeader14: ImageVector by lazy { placeholderIcon("14/Filled/BackgroundHeader", 14f, PlaceholderShape.Circle) }

public val NpIcons.Filled.BackgroundHeader14: ImageVector
    get() = backgroundHeader14

/**
 * Placeholder shape for the 24 dp filled chevron down.
 */
private val chevronDown24Filled: ImageVector by lazy { placeholderIcon("24/Filled/ChevronDown", 24f, PlaceholderShape.Circle) }

public val ChevronDown24: ImageVector
    get() = chevronDown24Filled

public val ChevronDown_24: ImageVector
    get() = chevronDown24Filled

/**
 * The drawn 16 dp gift, under the name some screens import.
 */
public val Gift16Icon: ImageVector
    get() = NpIcons16.Filled.Gift_16

/**
 * The drawn 16 dp gift, under the name some screens import.
 */
public val GiftIcon16: ImageVector
    get() = NpIcons16.Filled.Gift_16

/**
 * The drawn 16 dp gift, under the name some screens import.
 */
public val Gift_16Icon: ImageVector
    get() = NpIcons16.Filled.Gift_16
