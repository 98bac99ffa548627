/*
 * Builds the color sets the option row reads by checked state. createColors packs title, price and
 * info-icon colors for each state, plus switch colors, into
 * DefaultsExtendedSubscriptionOptionColors, with theme defaults for each. defaultColors calls it
 * with every text and icon color set to textDark and a yellow switch. ExtendedSubscriptionOption
 * uses it when no colors are passed.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.colorsNeutralViolet500
import ru.dorretro.core.ui.compose.utils.colorsYellow400

@Stable
internal object ExtendedSubscriptionOptionDefaults {
    /**
     * Composable because its default arguments read NpTheme.colors. Any argument left out keeps
     * its theme default, and the checked and unchecked values are set independently.
     */
    @Composable
    fun createColors(
        checkedTitle: Color = NpTheme.colors.textPrimary,
        uncheckedTitle: Color = NpTheme.colors.textPrimary,

        checkedPrice: Color = NpTheme.colors.textSecondary,
        uncheckedPrice: Color = NpTheme.colors.textSecondary,

        checkedInfoIcon: Color = NpTheme.colors.uiBorderInput,
        uncheckedInfoIcon: Color = NpTheme.colors.uiIconsSecondaryPrimary,

        switchColors: SwitchColors = SwitchDefaults.colorsNeutralViolet500()
    ): ExtendedSubscriptionOptionColors = DefaultsExtendedSubscriptionOptionColors(
        checkedTitleColor = checkedTitle,
        uncheckedTitleColor = uncheckedTitle,
        checkedPriceColor = checkedPrice,
        uncheckedPriceColor = uncheckedPrice,
        checkedIconColor = checkedInfoIcon,
        uncheckedIconColor = uncheckedInfoIcon,
        switchColors = switchColors
    )

    @Composable
    fun defaultColors(): ExtendedSubscriptionOptionColors {
        // Every checked and unchecked pair is the same here, so title, price and icon look
        // identical in both states.
        return createColors(
            checkedTitle = NpTheme.colors.textDark,
            uncheckedTitle = NpTheme.colors.textDark,

            checkedPrice = NpTheme.colors.textDark,
            uncheckedPrice = NpTheme.colors.textDark,

            checkedInfoIcon = NpTheme.colors.textDark,
            uncheckedInfoIcon = NpTheme.colors.textDark,

            switchColors = SwitchDefaults.colorsYellow400(NpTheme.colors.textDark, Color.White)
        )
    }
}
