/*
 * Discards any incoming parent data and returns a BarData holding the value for BarChart to read.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal class BarValueModifier(val value: Float) :
    ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any {
        return BarData(value)
    }
}
