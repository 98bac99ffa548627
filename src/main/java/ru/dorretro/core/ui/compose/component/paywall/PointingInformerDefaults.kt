/*
 * Supplies the pointing informer's default padding, icon size and colours. colors() reads NpTheme,
 * so it needs a composable context.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object PointingInformerDefaults {
    /**
     * 16dp at the start and end, 12dp at the top and bottom.
     */
    val contentPadding: PaddingValues = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)

    val iconSize: Dp = 28.dp

    @Composable
    fun colors(): PointingInformerColors = DefaultPointingInformerColors(
        containerColor = NpTheme.colors.backgroundPrimarySecondary,
        contentColor = NpTheme.colors.primaryPurple,
    )
}
