/*
 * Renders the popup body for a chosen chart group, inset by the padding the chart supplies. It
 * picks a price category, then shows PopupContent with it. A disposable effect keyed on Unit runs
 * once while the popup is shown, and its dispose does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.compose.component.chart.BarChartPopupState

internal class PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x2(
    private val popupState: BarChartPopupState<PricesChartGroup>,
    private val activity: PricesChartActivity,
) : @Composable (PaddingValues, PricesChartGroup) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues, group: PricesChartGroup) {
        // Without popup items every group counts as a good price
        val category = if (popupState.visibleChartData.isEmpty()) {
            PriceCategory.Good
        } else {
            activity.viewModel.getPriceCategory(group)
        }
        // When getPriceCategory returns null, neither the effect nor the popup content is
        // composed.
        if (category != null) {
            DisposableEffect(Unit) {
                PricesChartActivityOnCreateInvokeLambdaLambdaLambdaInlinedOnDisposeClosure1x1x2x1x1x2x2x2x3x2x1x1()
            }
            PopupContent(group, category, Modifier.padding(contentPadding))
        }
    }
}
