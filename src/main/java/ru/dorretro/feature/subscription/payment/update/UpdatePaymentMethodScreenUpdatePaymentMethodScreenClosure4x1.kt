package ru.dorretro.feature.subscription.payment.update

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to UpdatePaymentMethodViewModel.loadData, used for retry; receiver has to be
 * that view model.
 */
internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenClosure4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as UpdatePaymentMethodViewModel).loadData()
    }
}
