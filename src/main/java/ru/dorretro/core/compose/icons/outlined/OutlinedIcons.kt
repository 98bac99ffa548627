package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.PlaceholderShape
import ru.dorretro.core.compose.icons.placeholderIcon

/**
 * Placeholder shape for the 24 dp outlined ChevronRight icon.
 */
private val o24_ChevronRight_24: ImageVector by lazy { placeholderIcon("24/Outlined/ChevronRight", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.ChevronRight_24: ImageVector
    get() = o24_ChevronRight_24

/**
 * Placeholder shape for the 24 dp outlined Heart icon.
 */
private val o24_Heart24: ImageVector by lazy { placeholderIcon("24/Outlined/Heart", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Heart24: ImageVector
    get() = o24_Heart24

/**
 * Placeholder shape for the 24 dp outlined ArrowRight icon.
 */
private val o24_ArrowRight: ImageVector by lazy { placeholderIcon("24/Outlined/ArrowRight", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.ArrowRight: ImageVector
    get() = o24_ArrowRight

/**
 * Placeholder shape for the 24 dp outlined Check icon.
 */
private val o24_Check24: ImageVector by lazy { placeholderIcon("24/Outlined/Check", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Check24: ImageVector
    get() = o24_Check24

/**
 * Placeholder shape for the 24 dp outlined ChevronRightDouble icon.
 */
private val o24_ChevronRightDouble: ImageVector by lazy { placeholderIcon("24/Outlined/ChevronRightDouble", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.ChevronRightDouble: ImageVector
    get() = o24_ChevronRightDouble

/**
 * Placeholder shape for the 24 dp outlined Gift icon.
 */
private val o24_Gift: ImageVector by lazy { placeholderIcon("24/Outlined/Gift", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Gift: ImageVector
    get() = o24_Gift

/**
 * Placeholder shape for the 24 dp outlined GraphLine icon.
 */
private val o24_GraphLine_24: ImageVector by lazy { placeholderIcon("24/Outlined/GraphLine", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.GraphLine_24: ImageVector
    get() = o24_GraphLine_24

/**
 * Placeholder shape for the 24 dp outlined Home icon.
 */
private val o24_Home24: ImageVector by lazy { placeholderIcon("24/Outlined/Home", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Home24: ImageVector
    get() = o24_Home24

/**
 * Placeholder shape for the 24 dp outlined Micro icon.
 */
private val o24_Micro24: ImageVector by lazy { placeholderIcon("24/Outlined/Micro", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Micro24: ImageVector
    get() = o24_Micro24

/**
 * Placeholder shape for the 24 dp outlined Money icon.
 */
private val o24_Money_24: ImageVector by lazy { placeholderIcon("24/Outlined/Money", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Money_24: ImageVector
    get() = o24_Money_24

/**
 * Placeholder shape for the 24 dp outlined Notification icon.
 */
private val o24_Notification: ImageVector by lazy { placeholderIcon("24/Outlined/Notification", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.Notification: ImageVector
    get() = o24_Notification

/**
 * Placeholder shape for the 24 dp outlined PhoneSmall icon.
 */
private val o24_PhoneSmall: ImageVector by lazy { placeholderIcon("24/Outlined/PhoneSmall", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.PhoneSmall: ImageVector
    get() = o24_PhoneSmall

/**
 * Placeholder shape for the 24 dp outlined ShareAndroid icon.
 */
private val o24_ShareAndroid: ImageVector by lazy { placeholderIcon("24/Outlined/ShareAndroid", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.ShareAndroid: ImageVector
    get() = o24_ShareAndroid

/**
 * Placeholder shape for the 24 dp outlined Rub icon.
 */
private val o24_rub24: ImageVector by lazy { placeholderIcon("24/Outlined/Rub", 24f, PlaceholderShape.Square) }

public val NpIcons24.Outlined.rub24: ImageVector
    get() = o24_rub24

/**
 * Placeholder shape for the 16 dp outlined ChevronRight icon.
 */
private val o16_ChevronRight_16: ImageVector by lazy { placeholderIcon("16/Outlined/ChevronRight", 16f, PlaceholderShape.Square) }

public val NpIcons16.Outlined.ChevronRight_16: ImageVector
    get() = o16_ChevronRight_16

/**
 * Placeholder shape for the 16 dp outlined Service icon.
 */
private val o16_Service_16: ImageVector by lazy { placeholderIcon("16/Outlined/Service", 16f, PlaceholderShape.Square) }

public val NpIcons16.Outlined.Service_16: ImageVector
    get() = o16_Service_16

/**
 * Placeholder shape for the 16 dp outlined Gift icon.
 */
private val o16_gift16: ImageVector by lazy { placeholderIcon("16/Outlined/Gift", 16f, PlaceholderShape.Square) }

public val NpIcons16.Outlined.gift16: ImageVector
    get() = o16_gift16

/**
 * Placeholder shape for the 16 dp outlined Heart icon.
 */
private val o16_heart16: ImageVector by lazy { placeholderIcon("16/Outlined/Heart", 16f, PlaceholderShape.Square) }

public val NpIcons16.Outlined.heart16: ImageVector
    get() = o16_heart16

/**
 * Placeholder shape for the 16 dp outlined Phone icon.
 */
private val o16_phone16: ImageVector by lazy { placeholderIcon("16/Outlined/Phone", 16f, PlaceholderShape.Square) }

public val NpIcons16.Outlined.phone16: ImageVector
    get() = o16_phone16

public val NpIcons16.Outlined.Clock_16: ImageVector
    get() = NpIcons16.Outlined.Clock16

public val NpIcons16.Outlined.Doc_16: ImageVector
    get() = NpIcons16.Outlined.Doc16

/**
 * Placeholder shape for the 24 dp outlined Check icon.
 */
private val oAny_check_24: ImageVector by lazy { placeholderIcon("24/Outlined/Check", 24f, PlaceholderShape.Square) }

public val NpIcons.Outlined.check_24: ImageVector
    get() = oAny_check_24

/**
 * Placeholder shape for the 16 dp outlined Info icon.
 */
private val oAny_Info16: ImageVector by lazy { placeholderIcon("16/Outlined/Info", 16f, PlaceholderShape.Square) }

public val NpIcons.Outlined.Info16: ImageVector
    get() = oAny_Info16

public val ChevronRight_24: ImageVector
    get() = NpIcons24.Outlined.ChevronRight_24

public val Heart24: ImageVector
    get() = NpIcons24.Outlined.Heart24

public val Check_24: ImageVector
    get() = NpIcons.Outlined.check_24

/**
 * Placeholder shape for the 16 dp outlined ArrowRight icon.
 */
private val oTop_ArrowRight_16: ImageVector by lazy { placeholderIcon("16/Outlined/ArrowRight", 16f, PlaceholderShape.Square) }

public val ArrowRight_16: ImageVector
    get() = oTop_ArrowRight_16

/**
 * Placeholder shape for the 16 dp outlined Flash icon.
 */
private val oTop_Flash16: ImageVector by lazy { placeholderIcon("16/Outlined/Flash", 16f, PlaceholderShape.Square) }

public val Flash16: ImageVector
    get() = oTop_Flash16

public val ArrowRight16: ImageVector
    get() = ArrowRight_16

/**
 * Placeholder shape for the 16 dp outlined ChevronDown icon.
 */
private val oTop_ChevronDown_16: ImageVector by lazy { placeholderIcon("16/Outlined/ChevronDown", 16f, PlaceholderShape.Square) }

public val ChevronDown_16: ImageVector
    get() = oTop_ChevronDown_16

/**
 * Placeholder shape for the 24 dp outlined ChevronLeft icon.
 */
private val oTop_ChevronLeft_24: ImageVector by lazy { placeholderIcon("24/Outlined/ChevronLeft", 24f, PlaceholderShape.Square) }

public val ChevronLeft_24: ImageVector
    get() = oTop_ChevronLeft_24

public val ChevronRight: ImageVector
    get() = NpIcons24.Outlined.ChevronRight_24

public val ChevronUp_16: ImageVector
    get() = NpIcons16.Outlined.ChevronUp16

public val Clock: ImageVector
    get() = NpIcons16.Outlined.Clock16
