package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

public val chevronRight_24: ImageVector
    get() = NpIcons24.Outlined.ChevronRight_24

public val heart24: ImageVector
    get() = NpIcons24.Outlined.Heart24

public val arrowRight_16: ImageVector
    get() = ArrowRight_16

/**
 * Placeholder shape for the 24 dp outlined Plus icon.
 */
private val oTop_plus: ImageVector by lazy { placeholderIcon("24/Outlined/Plus", 24f, PlaceholderShape.Square) }

public val plus: ImageVector
    get() = oTop_plus

public val check_24: ImageVector
    get() = NpIcons.Outlined.check_24

/**
 * Placeholder shape for the 24 dp outlined ArrowLeft icon.
 */
private val oTop_arrowLeft2_24: ImageVector by lazy { placeholderIcon("24/Outlined/ArrowLeft", 24f, PlaceholderShape.Square) }

public val arrowLeft2_24: ImageVector
    get() = oTop_arrowLeft2_24

public val gift24: ImageVector
    get() = NpIcons24.Outlined.Gift

public val arrowRight16: ImageVector
    get() = ArrowRight_16

public val chevronDown_16: ImageVector
    get() = ChevronDown_16

public val chevronLeft_24: ImageVector
    get() = ChevronLeft_24

public val chevronRight_16: ImageVector
    get() = NpIcons16.Outlined.ChevronRight_16

public val flash16: ImageVector
    get() = Flash16

public val info16: ImageVector
    get() = NpIcons.Outlined.Info16

/**
 * Placeholder shape for the 24 dp outlined Info icon.
 */
private val oTop_info24: ImageVector by lazy { placeholderIcon("24/Outlined/Info", 24f, PlaceholderShape.Square) }

public val info24: ImageVector
    get() = oTop_info24

/**
 * Placeholder shape for the 20 dp outlined Info icon.
 */
private val oTop_info20: ImageVector by lazy { placeholderIcon("20/Outlined/Info", 20f, PlaceholderShape.Square) }

public val info20: ImageVector
    get() = oTop_info20

/**
 * Placeholder shape for the 24 dp outlined History icon.
 */
private val oTop_history24: ImageVector by lazy { placeholderIcon("24/Outlined/History", 24f, PlaceholderShape.Square) }

public val history24: ImageVector
    get() = oTop_history24

/**
 * Placeholder shape for the 24 dp outlined PigMoneyBox icon.
 */
private val oTop_pigMoneyBox: ImageVector by lazy { placeholderIcon("24/Outlined/PigMoneyBox", 24f, PlaceholderShape.Square) }

public val pigMoneyBox: ImageVector
    get() = oTop_pigMoneyBox

/**
 * Placeholder shape for the 24 dp outlined Sales icon.
 */
private val oTop_sales24: ImageVector by lazy { placeholderIcon("24/Outlined/Sales", 24f, PlaceholderShape.Square) }

public val sales24: ImageVector
    get() = oTop_sales24
