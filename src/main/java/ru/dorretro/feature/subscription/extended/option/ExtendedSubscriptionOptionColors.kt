package ru.dorretro.feature.subscription.extended.option

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors of the extended subscription option
 * (switch, title, price and icon).
 *
 * Implementations of this interface are typically created by [ExtendedSubscriptionOptionDefaults].
 */
@Stable
interface ExtendedSubscriptionOptionColors {

    /**
     * Exposes [SwitchColors] for the switch control.
     */
    @Composable
    fun switchColorsState(): State<SwitchColors>

    /**
     * Returns the title color that should be used for the selected/unselected state.
     */
    @Composable
    fun titleColor(checked: Boolean): State<Color>

    /**
     * Supplies the icon tint that matches the current [checked] selection.
     *
     * @param checked whether the option is selected
     * @return [State] color for the icon composable
     */
    @Composable
    fun iconColor(checked: Boolean): State<Color>

    /**
     * Returns the price text color that should be applied when the option is selected or not.
     *
     * @param checked whether the option is selected
     * @return [State] color for the price label
     */
    @Composable
    fun priceColor(checked: Boolean): State<Color>
}
