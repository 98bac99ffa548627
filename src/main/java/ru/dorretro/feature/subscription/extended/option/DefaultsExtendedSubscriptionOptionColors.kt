package ru.dorretro.feature.subscription.extended.option

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Default implementation of [ExtendedSubscriptionOptionColors] used by [ExtendedSubscriptionOptionDefaults].
 *
 * It simply wraps raw color values and exposes them as [State].
 */
@Immutable
internal data class DefaultsExtendedSubscriptionOptionColors(
    private val checkedTitleColor: Color,
    private val uncheckedTitleColor: Color,
    private val checkedPriceColor: Color,
    private val uncheckedPriceColor: Color,
    private val checkedIconColor: Color,
    private val uncheckedIconColor: Color,
    private val switchColors: SwitchColors,
) : ExtendedSubscriptionOptionColors {

    /**
     * Returns the [SwitchColors] as a [State].
     */
    @Composable
    override fun switchColorsState() = rememberUpdatedState(switchColors)

    /**
     * Picks the appropriate title color for the current [checked] state and
     * exposes it via [rememberUpdatedState].
     */
    @Composable
    override fun titleColor(checked: Boolean): State<Color> =
        rememberUpdatedState(
            if (checked) checkedTitleColor else uncheckedTitleColor,
        )

    /**
     * Picks the icon color depending on the [checked] flag and returns it as a [State].
     */
    @Composable
    override fun iconColor(checked: Boolean): State<Color> =
        rememberUpdatedState(
            if (checked) checkedIconColor else uncheckedIconColor,
        )

    /**
     * Retrieves the correct price color for the provided [checked] state wrapped in
     * a [State].
     */
    @Composable
    override fun priceColor(checked: Boolean): State<Color> =
        rememberUpdatedState(
            if (checked) checkedPriceColor else uncheckedPriceColor,
        )
}
