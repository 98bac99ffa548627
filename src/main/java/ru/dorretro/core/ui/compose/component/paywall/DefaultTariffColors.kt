/*
 * A data class holding nine colours that implements TariffColors but overrides nothing itself.
 * Because it is private, only code in this file can create it.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Unlike the horizontal and vertical sets, there is no discount or comment colour here. Only
 * border, badge and text colours are stored.
 */
@Immutable
private data class DefaultTariffColors(
    private val unselectedBorderColor: Color,
    private val selectedBorderColor: Color,
    private val badgeBackgroundColor: Color,
    private val selectedBadgeBackgroundColor: Color,
    private val badgeContentColor: Color,
    private val selectedBadgeContentColor: Color,
    private val textColor: Color,
    private val unselectedTextColor: Color,
    private val selectedTextColor: Color,
) : TariffColors
