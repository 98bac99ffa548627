/*
 * Supplies a pointing informer's container and content colours as Compose State. Each comes from
 * rememberUpdatedState, so a call site keeps one State across recompositions, and its value
 * changes if a new instance holds a different colour.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The two colours as fixed states.
 */
@Immutable
internal data class DefaultPointingInformerColors(
    private val containerColor: Color,
    private val contentColor: Color,
) : PointingInformerColors {
    @Composable
    override fun rememberContainerColor(): State<Color> = rememberUpdatedState(containerColor)

    @Composable
    override fun rememberContentColor(): State<Color> = rememberUpdatedState(contentColor)
}
