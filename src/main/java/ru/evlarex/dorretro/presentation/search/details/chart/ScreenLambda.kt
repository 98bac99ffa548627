/*
 * Builds screen content by kind. Kind 0 fills the bottom sheet's list with one item per nested
 * service. Any other kind is the chart's disposable effect, which logs a click event at most once
 * per view model.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.domain.analytics.models.events.SelectionPriceDistributionAnalytics

// kind 0: service list of the bottom sheet; otherwise: chart disposable effect logging the first interaction
class ScreenLambda(private val kind: Int, private val owner: Any) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        when (kind) {
            0 -> {
                val scope = receiver as LazyListScope
                val sheet = owner as ChooseNestedServiceBottomSheet
                val services = sheet.input.services
                // The null key lets the list key items by position. Item content and content type
                // are built from the same services list.
                scope.items(
                    services.size,
                    null,
                    ChooseNestedServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x3(services),
                    ChooseNestedServiceBottomSheetOnCreateViewInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x1x1x5x4x4(services, sheet),
                )
                return Unit
            }
            else -> {
                val viewModel = (owner as PricesChartActivity).viewModel
                // The flag lives in the view model rather than in the effect, so re-entering the
                // effect does not log the event again.
                if (!viewModel.analyticsSent) {
                    viewModel.analyticsLogger.logEvent(
                        SelectionPriceDistributionAnalytics(mapOf("eventaction" to "click")),
                    )
                    viewModel.analyticsSent = true
                }
                // The returned object is the dispose callback that the effect runs when it leaves.
                return PricesChartActivityOnCreateInvokeLambdaLambdaLambdaInlinedOnDisposeClosure1x1x2x1x1x2x2x2x3x2x1x1()
            }
        }
    }
}
