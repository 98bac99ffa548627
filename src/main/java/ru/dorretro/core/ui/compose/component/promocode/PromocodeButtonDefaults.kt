package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Two preset palettes for the promo code button.
 */
@Stable
object PromocodeButtonDefaults {

    @Composable
    fun colors(): PromocodeButtonColors {
        // Default palette: danger main button, tonal apply button and, once a code is applied, a
        // ghost clear button in primary.
        return DefaultPromocodeButtonColors(
            promocodeButtonColors = NpButtonDefaults.dangerButtonColors(),
            applyButtonSuccessColors = NpButtonDefaults.ghostButtonColors(
                contentColor = NpTheme.colors.primary,
                disabledContentColor = NpTheme.colors.textSecondary,
            ),
            applyButtonColors = NpButtonDefaults.tonalButtonColors(
                disabledContainerColor = NpTheme.colors.disabledBackground,
                contentColor = NpTheme.colors.surface,
                disabledContentColor = NpTheme.colors.primary,
            ),
        )
    }

    @Composable
    fun themedColors(): PromocodeButtonColors {
        // Themed palette: outline main button, tonal apply button and a subtle clear button in the
        // secondary colour once a code is applied.
        return DefaultPromocodeButtonColors(
            promocodeButtonColors = NpButtonDefaults.outlineButtonColors(),
            applyButtonSuccessColors = NpButtonDefaults.subtleButtonColors(
                contentColor = NpTheme.colors.secondary,
            ),
            applyButtonColors = NpButtonDefaults.tonalButtonColors(
                disabledContainerColor = NpTheme.colors.disabledBackground,
                contentColor = NpTheme.colors.surface,
                disabledContentColor = NpTheme.colors.outline,
            ),
        )
    }

    /**
     * Palette in the purple of the primary tariff group: outlined main button, purple apply button
     * and a ghost clear button in purple once a code is applied.
     */
    @Composable
    fun primaryColors(): PromocodeButtonColors = groupColors(NpTheme.colors.primaryPurple)

    /**
     * Same palette in the orange of the secondary tariff group.
     */
    @Composable
    fun secondaryColors(): PromocodeButtonColors = groupColors(NpTheme.colors.secondaryOrange)

    @Composable
    private fun groupColors(groupColor: Color): PromocodeButtonColors {
        return DefaultPromocodeButtonColors(
            promocodeButtonColors = NpButtonDefaults.disabledButtonColors(contentColor = groupColor),
            applyButtonColors = NpButtonDefaults.buttonColors(
                containerColor = groupColor,
                contentColor = Color.White,
            ),
            applyButtonSuccessColors = NpButtonDefaults.ghostButtonColors(
                contentColor = groupColor,
                disabledContentColor = NpTheme.colors.textSecondary,
            ),
        )
    }
}
