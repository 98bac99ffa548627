/*
 * Wraps the popup state's dismiss callback as a plain no-argument function.
 */
package ru.dorretro.core.ui.compose.component.chart

internal class BarChartWithPopupBarChartWithPopupClosure1x3x1<T : Any>(
    private val popupState: BarChartPopupState<T>,
) : () -> Unit {
    override fun invoke() {
        popupState.onPopupDismissed()
    }
}
