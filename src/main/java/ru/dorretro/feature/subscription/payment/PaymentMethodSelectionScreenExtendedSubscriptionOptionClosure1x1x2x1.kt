/*
 * Constrains a header element below the parent's top, between a start guideline and a trailing
 * circle, and above an end guideline, so the element fills the space these links leave.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x2x1(
    val startHeaderGuideline: ConstrainedLayoutReference,
    val endHeaderGuideline: ConstrainedLayoutReference,
    val endCircle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        scope.start.linkTo(startHeaderGuideline.end, margin = 10.dp)
        scope.bottom.linkTo(endHeaderGuideline.top)
        scope.end.linkTo(endCircle.start, margin = 12.dp)
        // fillToConstraints sets the width to the gap from 10 dp after the start guideline to 12
        // dp before the circle, not to the content's own width.
        scope.width = Dimension.fillToConstraints
    }
}
