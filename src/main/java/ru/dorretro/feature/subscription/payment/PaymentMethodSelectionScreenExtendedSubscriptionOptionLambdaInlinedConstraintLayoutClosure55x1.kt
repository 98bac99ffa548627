/*
 * A composable block with no content: invoking it always throws NullPointerException before
 * anything is composed.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable

class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x1 internal constructor() :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
