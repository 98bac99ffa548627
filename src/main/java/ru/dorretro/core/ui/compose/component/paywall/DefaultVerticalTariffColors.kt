package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Holds a comment background pair that the horizontal colors lack; the price-per-month colors come
 * in the same four variants of selected and discounted.
 */
@Immutable
private data class DefaultVerticalTariffColors(
    private val unselectedBorderColor: Color,
    private val selectedBorderColor: Color,
    private val badgeBackgroundColor: Color,
    private val selectedBadgeBackgroundColor: Color,
    private val badgeContentColor: Color,
    private val selectedBadgeContentColor: Color,
    private val selectedCommentContentColor: Color,
    private val commentContentColor: Color,
    private val selectedCommentBackgroundColor: Color,
    private val commentBackgroundColor: Color,
    private val unselectedTextColor: Color,
    private val selectedTextColor: Color,
    private val pricePerMonthBackgroundColor: Color,
    private val selectedPricePerMonthBackgroundColor: Color,
    private val pricePerMonthContentColor: Color,
    private val selectedPricePerMonthContentColor: Color,
    private val discountedPricePerMonthBackgroundColor: Color,
    private val selectedDiscountedPricePerMonthBackgroundColor: Color,
    private val discountedPricePerMonthContentColor: Color,
    private val selectedDiscountedPricePerMonthContentColor: Color,
) : VerticalTariffColors
