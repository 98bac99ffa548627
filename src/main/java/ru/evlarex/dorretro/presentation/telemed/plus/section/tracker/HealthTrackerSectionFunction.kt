/*
 * Runs one of two bodies chosen by lambdaId, casting the untyped first and second fields to the
 * types each branch expects. For 0, the receiver must be a LazyStaggeredGridScope: the
 * AnnotatedString in second builds a header closure passed to scope.c, then the list in first is
 * registered through items. Any other id tells the HealthTrackerBannerState in first that the
 * StaticBanner in second was shown and returns an on-dispose closure. A wrong type in either field
 * throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AnnotatedString
import ru.evlarex.domain.banners.model.StaticBanner

// Shared lambda body: lambdaId 0 fills the bottom sheet grid, any other value is the banner's disposable effect.
class HealthTrackerSectionFunction(
    val lambdaId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    public override fun invoke(receiver: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val scope = receiver as LazyStaggeredGridScope
                val header = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenClosure2x1x1x1(second as AnnotatedString)
                scope.c(ComposableLambdaImpl(-286288812, header, true))
                val entries = first as List<*>
                val size = entries.size
                val contentType = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x2(entries)
                val itemContent = HealthTrackerBottomSheetHealthTrackerBottomSheetScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x4(entries)
                // The same list backs both closures, so index i matches in each; the null key and
                // span give index-based keys and the default span.
                scope.items(size, null, contentType, null, ComposableLambdaImpl(-886456479, itemContent, true))
                return Unit
            }
            else -> {
                val banner = second as StaticBanner
                (first as HealthTrackerBannerState).onBannerShown(banner)
                // Unlike the grid branch, which returns Unit, this branch returns a closure.
                return HealthTrackerBannerHealthTrackerBannerLambdaLambdaInlinedOnDisposeClosure2x1x1()
            }
        }
    }
}
