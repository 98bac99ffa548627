/*
 * Shared tooltip sizes and shape, plus two composable colour schemes that read theme colours and
 * so must be called during composition.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Immutable
object TooltipPopupDefaults {
    val shape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
    val offsetGap = 4.dp
    val arrowGap = 12.dp
    /**
     * Held apart from the shape's own radius, so changing one leaves the other as it is.
     */
    val cornerRadius = 16.dp

    /**
     * Inverse swaps the scheme: the dark tooltip colour becomes the background, with white text.
     */
    @Composable
    fun inverseColors(): TooltipColors = TooltipColors(NpTheme.colors.tooltipBackground, Color.White)

    /**
     * Uses tooltipContent as the container colour and tooltipBackground as the content colour.
     */
    @Composable
    fun defaultColors(): TooltipColors = TooltipColors(NpTheme.colors.tooltipContent, NpTheme.colors.tooltipBackground)
}
