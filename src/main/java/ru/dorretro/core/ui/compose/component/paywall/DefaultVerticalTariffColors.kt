/*
 * Colour set for a vertical tariff card, built from twenty fixed colours. The getters return these
 * colours under names that differ from the fields: header colours come from the comment fields,
 * secondary price from the text fields, and accent colours from the price-per-month fields. Each
 * choice depends on selection, and for accents also on discount. rememberUpdatedState keeps one
 * State per call site across recompositions while its value follows the latest arguments.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class DefaultVerticalTariffColors(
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
) : VerticalTariffColors {

    @Composable
    override fun borderColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedBorderColor else unselectedBorderColor)

    /**
     * The header text uses the comment content colours, not the text colours.
     */
    @Composable
    override fun headerTextColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedCommentContentColor else commentContentColor)

    /**
     * The header background is the only place the comment background fields are read.
     */
    @Composable
    override fun headerBackgroundColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedCommentBackgroundColor else commentBackgroundColor)

    /**
     * The secondary price uses the plain selected or unselected text colour.
     */
    @Composable
    override fun secondaryPriceColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedTextColor else unselectedTextColor)

    /**
     * hasDiscount plays the same role as isDiscounted in the horizontal set.
     */
    @Composable
    override fun accentTextColor(isSelected: Boolean, hasDiscount: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                // This combined case must stay above the isSelected branch. Otherwise (true, true)
                // would get selectedPricePerMonthContentColor.
                isSelected && hasDiscount -> selectedDiscountedPricePerMonthContentColor
                isSelected -> selectedPricePerMonthContentColor
                // Reached only when isSelected is false, so (false, true) gives the discounted
                // content colour.
                hasDiscount -> discountedPricePerMonthContentColor
                else -> pricePerMonthContentColor
            },
        )

    /**
     * Uses the same four-way order as accentTextColor, but picks background colours.
     */
    @Composable
    override fun accentBackgroundColor(isSelected: Boolean, hasDiscount: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                // As with the text colour, a selected discounted card must be matched before a
                // plain selected one.
                isSelected && hasDiscount -> selectedDiscountedPricePerMonthBackgroundColor
                isSelected -> selectedPricePerMonthBackgroundColor
                hasDiscount -> discountedPricePerMonthBackgroundColor
                else -> pricePerMonthBackgroundColor
            },
        )

    @Composable
    override fun badgeBackgroundColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedBadgeBackgroundColor else badgeBackgroundColor)

    @Composable
    override fun badgeContentColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(if (isSelected) selectedBadgeContentColor else badgeContentColor)
}
