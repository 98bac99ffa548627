/*
 * Centres an element vertically in the parent and ends it 8 dp before the start of the given
 * trailing reference, so it sits just before that element.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x5x1(
    val trailingReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(trailingReference.start, margin = 8.dp)
    }
}
