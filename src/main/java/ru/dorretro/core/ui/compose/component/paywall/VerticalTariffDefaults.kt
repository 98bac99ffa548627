/*
 * Provides the corner shapes and the colour set for vertical tariff cards. colors() resolves the
 * group's accent and a secondary accent from the theme, then passes twenty positional colours to
 * DefaultVerticalTariffColors. The unselected text colour is passed before the selected one.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.LightAccentSecondary
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor

@Stable
object VerticalTariffDefaults {
    /**
     * The 12dp and 20dp shapes equal the card and large shapes in TariffDefaults but are separate
     * values, so changing one leaves the other as it is.
     */
    val cardCornerShape = RoundedCornerShape(12.dp)
    val smallCornerShape = RoundedCornerShape(4.dp)
    val largeCornerShape = RoundedCornerShape(20.dp)
    val accentCornerShape = RoundedCornerShape(6.dp)

    /**
     * The colours of a vertical tariff card in the accent of its target group, laid out like the
     * horizontal ones, with the comment header drawn on the accent when selected.
     */
    @Composable
    fun colors(
        color: TariffsTargetGroupColor,
        selectedTextColor: AccentColorType,
        unselectedTextColor: AccentColorType,
    ): VerticalTariffColors {
        val accent = when (color) {
            TariffsTargetGroupColor.ORANGE -> NpTheme.colors.accentOrange
            TariffsTargetGroupColor.PURPLE -> NpTheme.colors.accentPurple
        }
        // In night mode the theme's secondary background accent is used; in day mode the fixed
        // LightAccentSecondary is used for both groups. The first argument below likewise switches
        // between skeletonBgBase and Unspecified.
        val accentSecondary =
            if (NpTheme.colors.isNightMode) NpTheme.colors.bgAccentSecondary else Color.LightAccentSecondary
        // Arguments are positional; their order follows the DefaultVerticalTariffColors constructor.
        return DefaultVerticalTariffColors(
            if (NpTheme.colors.isNightMode) NpTheme.colors.skeletonBgBase else Color.Unspecified,
            accent,
            accentSecondary,
            accent,
            NpTheme.colors.textOnAccent,
            Color.White,
            Color.White,
            accent,
            accent,
            accentSecondary,
            unselectedTextColor.accentColor(),
            selectedTextColor.accentColor(),
            Color.Transparent,
            Color.Transparent,
            NpTheme.colors.textBase,
            NpTheme.colors.textBase,
            accentSecondary,
            accent,
            accent,
            Color.White,
        )
    }
}
