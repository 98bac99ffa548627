/*
 * Fixed sample data for a chart: 34 float values, their maximum, and five price groups.
 */
package ru.dorretro.core.ui.compose.component.chart

import ru.evlarex.domain.filters.model.PricesChartGroup

internal object FakeChartDataProvider {

    val chartValues: List<Float> = listOf(
        15f, 15f, 25f, 33f,
        38f, 45f, 39f, 39f,
        54f, 52f, 45f, 39f,
        13f, 17f, 15f, 15f,
        8f, 28f, 33f, 38f,
        39f, 33f, 28f, 22f,
        25f, 22f, 19f, 15f,
        13f, 9f, 5f, 11f,
        5f, 5f
    )

    /**
     * Computed once when the object is initialized; max() throws on an empty list, so chartValues
     * must stay non-empty. With the values above it is 54.
     */
    val chartValuesMax: Float = chartValues.max()

    /**
     * The last two arguments of the groups cover adjacent 2000-wide ranges from 0 up to 10000.
     */
    val priceGroups: List<PricesChartGroup> = listOf(
        PricesChartGroup(1, 20, 0f, 2000f),
        PricesChartGroup(2, 45, 2000f, 4000f),
        PricesChartGroup(3, 60, 4000f, 6000f),
        PricesChartGroup(4, 35, 6000f, 8000f),
        PricesChartGroup(5, 15, 8000f, 10000f)
    )
}
