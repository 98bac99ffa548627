package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

/**
 * Scope for BarChart content, giving children access to barValue.
 */
@Immutable
@LayoutScopeMarker
interface BarChartScope {

    /**
     * Обязательно! Укажите высоту столбца в Float значении
     */
    fun Modifier.barValue(value: Float): Modifier
}
