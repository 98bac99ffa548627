/*
 * Zero-argument callback that casts receiver to UpdatePaymentMethodViewModel and calls
 * onBackClick. A receiver of any other type fails the cast.
 */
package ru.dorretro.feature.subscription.payment.update


internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        (receiver as UpdatePaymentMethodViewModel).onBackClick()
    }
}
