/*
 * A function reference that turns layout coordinates into a rounded integer window position and
 * stores it in its receiver BarChartPopupState's popupOffset.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.roundToInt

class BarChartWithPopupBarChartWithPopupClosure1x2x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (LayoutCoordinates) -> Any? {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val state = receiver as BarChartPopupState<*>
        val position = layoutCoordinates.F(Offset.Zero)
        // Each coordinate is rounded to the nearest pixel, so 12.6 becomes 13.
        val newOffset = IntOffset(
            x = position.x.roundToInt(),
            y = position.y.roundToInt(),
        )
        // Writing only a changed offset avoids a needless state update.
        if (newOffset != state.popupOffset.value) {
            state.popupOffset.value = newOffset
        }
    }
}
