package ru.dorretro.feature.subscription.suspend.success

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("Unused")
internal class SuccessSuspendScreenSuccessSuspendScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * The receiver has to be a SuccessSuspendViewModel; any other receiver throws
     * ClassCastException when invoked.
     */
    override fun invoke() {
        (receiver as SuccessSuspendViewModel).loadData()
    }
}
