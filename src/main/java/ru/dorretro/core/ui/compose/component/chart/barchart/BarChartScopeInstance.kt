/*
 * Supplies barValue by chaining a BarValueModifier that carries the value.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.ui.Modifier

internal object BarChartScopeInstance : BarChartScope {

    override fun Modifier.barValue(value: Float): Modifier {
        return this.then(BarValueModifier(value))
    }
}
