/*
 * Colour set for a horizontal tariff card, built from eighteen fixed colours. Each getter chooses
 * one stored colour from the selection flag, and for price-per-month parts also from the discount
 * flag. It wraps the choice in rememberUpdatedState, so a call site keeps the same State object
 * across recompositions while its value follows the latest flags. The getters read only their
 * arguments and the stored fields, so the order of calls does not matter.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class DefaultHorizontalTariffColors(
    private val unselectedBorderColor: Color,
    private val selectedBorderColor: Color,
    private val badgeBackgroundColor: Color,
    private val selectedBadgeBackgroundColor: Color,
    private val badgeContentColor: Color,
    private val selectedBadgeContentColor: Color,
    private val selectedCommentContentColor: Color,
    private val commentContentColor: Color,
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
) : HorizontalTariffColors {

    /**
     * Selection and discount together give four cases, each with its own background colour.
     */
    @Composable
    override fun getPricePerMonthBackgroundColor(
        isSelected: Boolean,
        isDiscounted: Boolean,
    ): State<Color> = rememberUpdatedState(
        newValue = when {
            // This branch must come first. For isSelected=true and isDiscounted=true, putting it
            // below the isSelected branch would return selectedPricePerMonthBackgroundColor and
            // never reach it.
            isSelected && isDiscounted -> selectedDiscountedPricePerMonthBackgroundColor
            isSelected -> selectedPricePerMonthBackgroundColor
            // Reached only when isSelected is false, so (false, true) gives the unselected
            // discounted background.
            isDiscounted -> discountedPricePerMonthBackgroundColor
            else -> pricePerMonthBackgroundColor
        },
    )

    /**
     * Text colour depends only on selection. The discount flag plays no part here.
     */
    @Composable
    override fun getTextColor(
        isSelected: Boolean,
    ): State<Color> =
        rememberUpdatedState(
            newValue = if (isSelected) {
                selectedTextColor
            } else {
                unselectedTextColor
            },
        )

    @Composable
    override fun getBadgeContentColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (isSelected) {
                selectedBadgeContentColor
            } else {
                badgeContentColor
            },
        )

    /**
     * Comment text uses its own selected and unselected pair, which is separate from the general
     * text colours.
     */
    @Composable
    override fun getCommentContentColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (isSelected) {
                selectedCommentContentColor
            } else {
                commentContentColor
            },
        )

    @Composable
    override fun getBorderColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (isSelected) {
                selectedBorderColor
            } else {
                unselectedBorderColor
            },
        )

    @Composable
    override fun getBadgeBackgroundColor(isSelected: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (isSelected) {
                selectedBadgeBackgroundColor
            } else {
                badgeBackgroundColor
            },
        )

    /**
     * Mirrors getPricePerMonthBackgroundColor with the same branch order, but picks content
     * colours.
     */
    @Composable
    override fun getPricePerMonthContentColor(
        isSelected: Boolean,
        isDiscounted: Boolean,
    ): State<Color> =
        rememberUpdatedState(
            newValue = when {
                // Checked before the plain isSelected case for the same reason as the background
                // getter, so (true, true) gets the selected discounted colour.
                isSelected && isDiscounted -> selectedDiscountedPricePerMonthContentColor
                isSelected -> selectedPricePerMonthContentColor
                isDiscounted -> discountedPricePerMonthContentColor
                else -> pricePerMonthContentColor
            },
        )
}
