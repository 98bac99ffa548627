/*
 * Contract for the colours of a horizontal tariff card. Each member is composable and returns
 * State, chosen by selection and, for price-per-month parts, also by discount.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
public interface HorizontalTariffColors {

    /**
     * The discount flag selects a separate colour pair, so callers must pass both flags.
     */
    @Composable
    public fun getPricePerMonthBackgroundColor(
        isSelected: Boolean,
        isDiscounted: Boolean,
    ): State<Color>

    @Composable
    public fun getTextColor(
        isSelected: Boolean,
    ): State<Color>

    @Composable
    public fun getBadgeContentColor(isSelected: Boolean): State<Color>

    @Composable
    public fun getCommentContentColor(isSelected: Boolean): State<Color>

    @Composable
    public fun getBorderColor(isSelected: Boolean): State<Color>

    @Composable
    public fun getBadgeBackgroundColor(isSelected: Boolean): State<Color>

    /**
     * Takes the same two flags as the background getter, so text and its background can be chosen
     * together.
     */
    @Composable
    public fun getPricePerMonthContentColor(
        isSelected: Boolean,
        isDiscounted: Boolean,
    ): State<Color>
}
