/*
 * Root composable for the activity: it wraps the scaffold content in NpTheme, so all screen
 * content reads its colours and typography from that theme.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class PricesChartActivityOnCreateClosure(
    val activity: PricesChartActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(
            false,
            PricesChartScaffoldContent(activity),
        )
    }
}
