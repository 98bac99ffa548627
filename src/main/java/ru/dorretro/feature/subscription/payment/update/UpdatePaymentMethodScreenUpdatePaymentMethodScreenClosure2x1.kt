package ru.dorretro.feature.subscription.payment.update

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to UpdatePaymentMethodViewModel.onBackClick; receiver has to be that view
 * model or the cast throws.
 */
internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as UpdatePaymentMethodViewModel).onBackClick()
    }
}
