package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Only the container color has an accessor; the content color is kept in the data class and counts
 * in equality but is never read here.
 */
@Immutable
internal data class DefaultPointingInformerColors(
    private val containerColor: Color,
    private val contentColor: Color,
) : PointingInformerColors {
    @Composable
    fun rememberContainerColor(): State<Color> = rememberUpdatedState(containerColor)
}
