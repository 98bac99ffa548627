package ru.dorretro.feature.subscription.extended.suspend

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reloads screen data. The receiver must be an ExtendedSubscriptionSuspendViewModel, or the cast
 * in invoke throws ClassCastException.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as ExtendedSubscriptionSuspendViewModel).loadData()
    }
}
