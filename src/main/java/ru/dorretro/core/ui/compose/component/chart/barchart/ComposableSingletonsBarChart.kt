/*
 * Sample bar content that draws one box per value in FakeChartDataProvider.chartValues, filled
 * with the theme background color and rounded only at the top. Each box gets its value through
 * barValue, which BarChart needs to size it.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.chart.FakeChartDataProvider

val barChartContent: @Composable BarChartScope.() -> Unit = {
    val data = FakeChartDataProvider.chartValues
    val barShape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp)
    val barColor = NpTheme.colors.background

    data.forEach { value ->
        Box(
            modifier = Modifier.barValue(value)
                .background(
                    barColor,
                    barShape,
                ),
        )
    }
}
