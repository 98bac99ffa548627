/*
 * A stateless constraint block that pins an element to the parent's top, start and bottom, each
 * with a 16 dp margin, and leaves its end free.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x1x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 16.dp)
    }
}
