/*
 * A no-argument block whose every invocation throws NullPointerException and returns nothing.
 */
package ru.dorretro.feature.subscription.payment

class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x1x1 internal constructor() :
    () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
