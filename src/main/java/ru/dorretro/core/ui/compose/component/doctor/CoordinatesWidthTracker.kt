package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1

/**
 * Raises [state] to the measured layout height, in dp, whenever that height is larger.
 * Every [kind] behaves the same.
 */
class CoordinatesWidthTracker(
    val density: Density,
    val state: MutableState<Dp>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val layoutCoordinates = p1 as LayoutCoordinates
        // Converts pixels to dp with the captured density, e.g. 300 px at density 2 gives 150 dp.
        val heightDp = with(density) {
            layoutCoordinates.size.height.toDp()
        }
        // The state only grows: a smaller later measurement never lowers it.
        if (state.value < heightDp) state.value = heightDp
    }
}
