/*
 * Holds the price block's colours and gradient; @Immutable with data-class equality lets Compose
 * treat equal instances as unchanged.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

@Immutable
internal data class DefaultInAppCustomPriceFireColors(
    val titleTextColor: Color,
    val textColor: Color,
    val textBackgroundBrush: LinearGradient,
) : InAppCustomPriceFireColors
