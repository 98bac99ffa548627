/*
 * Zero-argument callback that casts receiver to UpdatePaymentMethodViewModel and calls loadData. A
 * receiver of any other type fails the cast.
 */
package ru.dorretro.feature.subscription.payment.update


internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenClosure4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        (receiver as UpdatePaymentMethodViewModel).loadData()
    }
}
