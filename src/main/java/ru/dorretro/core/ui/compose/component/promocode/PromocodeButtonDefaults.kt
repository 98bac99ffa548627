package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Two preset palettes for the promo code button.
 */
@Stable
object PromocodeButtonDefaults {

    @Composable
    fun colors(): PromocodeButtonColors {
        // Default palette: danger main button, ghost clear button in primary and tonal enter
        // button.
        return DefaultPromocodeButtonColors(
            buttonColors = NpButtonDefaults.dangerButtonColors(),
            clearButtonColors = NpButtonDefaults.ghostButtonColors(
                contentColor = NpTheme.colors.primary,
                disabledContentColor = NpTheme.colors.textSecondary,
            ),
            enterButtonColors = NpButtonDefaults.tonalButtonColors(
                disabledContainerColor = NpTheme.colors.disabledBackground,
                contentColor = NpTheme.colors.surface,
                disabledContentColor = NpTheme.colors.primary,
            ),
        )
    }

    @Composable
    fun themedColors(): PromocodeButtonColors {
        // Themed palette: outline main button and subtle clear button in the secondary colour.
        return DefaultPromocodeButtonColors(
            buttonColors = NpButtonDefaults.outlineButtonColors(),
            clearButtonColors = NpButtonDefaults.subtleButtonColors(
                contentColor = NpTheme.colors.secondary,
            ),
            enterButtonColors = NpButtonDefaults.tonalButtonColors(
                disabledContainerColor = NpTheme.colors.disabledBackground,
                contentColor = NpTheme.colors.surface,
                disabledContentColor = NpTheme.colors.outline,
            ),
        )
    }
}
