/*
 * Anchors an element to the end of a start guideline with no gap and 8 dp above the parent's
 * bottom; its top and end stay free, so it keeps its own size.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x3x1(
    val startHeaderGuideline: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startHeaderGuideline.end, margin = 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 8.dp)
    }
}
