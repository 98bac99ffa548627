/*
 * A function reference that stores a new bar chart layout result in its receiver
 * BarChartPopupState.
 */
package ru.dorretro.core.ui.compose.component.chart

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartLayoutResult

class BarChartWithPopupBarChartWithPopupClosure1x2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (BarChartLayoutResult) -> Any? {

    override fun invoke(result: BarChartLayoutResult) {
        val state = receiver as BarChartPopupState<*>
        // Writing only a changed result avoids a needless state update.
        if (result != state.barTopState.value) {
            state.barTopState.value = result
        }
    }
}
