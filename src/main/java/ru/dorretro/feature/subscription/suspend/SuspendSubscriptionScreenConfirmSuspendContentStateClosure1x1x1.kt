package ru.dorretro.feature.subscription.suspend

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards a no-argument call to onRetry on the bound receiver, which must be a
 * SuspendSubscriptionUiListener or the cast throws.
 */
internal class SuspendSubscriptionScreenConfirmSuspendContentStateClosure1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (boundReceiver as SuspendSubscriptionUiListener).onRetry()
    }
}
