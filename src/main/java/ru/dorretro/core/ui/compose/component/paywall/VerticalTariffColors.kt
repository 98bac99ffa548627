/*
 * Declares the colours a vertical tariff card asks for, each returned as State<Color> and chosen
 * by whether the card is selected. The accent colours also depend on whether there is a discount.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface VerticalTariffColors {

    @Composable
    fun borderColor(isSelected: Boolean): State<Color>

    /** The comment header over the card. */
    @Composable
    fun headerTextColor(isSelected: Boolean): State<Color>

    @Composable
    fun headerBackgroundColor(isSelected: Boolean): State<Color>

    /** The main price. */
    @Composable
    fun secondaryPriceColor(isSelected: Boolean): State<Color>

    /** The price per month. */
    @Composable
    fun accentTextColor(isSelected: Boolean, hasDiscount: Boolean): State<Color>

    /**
     * Takes the same two flags as accentTextColor, so the text and its background can change
     * together.
     */
    @Composable
    fun accentBackgroundColor(isSelected: Boolean, hasDiscount: Boolean): State<Color>

    @Composable
    fun badgeBackgroundColor(isSelected: Boolean): State<Color>

    @Composable
    fun badgeContentColor(isSelected: Boolean): State<Color>
}
