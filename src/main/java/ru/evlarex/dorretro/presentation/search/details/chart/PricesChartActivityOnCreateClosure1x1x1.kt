/*
 * Supplies the chart screen's top app bar as a composable function object: an empty title and a
 * back button that calls the activity's onBackClick, which records analytics and then finishes.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class PricesChartActivityOnCreateClosure1x1x1(
    private val activity: PricesChartActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {},
            navigationIcon = {
                NpTopAppBarDefaults.TopAppBarBackButton(onClick = activity::onBackClick)
            },
        )
    }
}
