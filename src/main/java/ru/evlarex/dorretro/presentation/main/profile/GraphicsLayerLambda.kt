/*
 * Wraps a fixed alpha value as a graphicsLayer configuration block.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun layerAlpha(value: Float): GraphicsLayerScope.() -> Unit = {
    alpha = value
}
