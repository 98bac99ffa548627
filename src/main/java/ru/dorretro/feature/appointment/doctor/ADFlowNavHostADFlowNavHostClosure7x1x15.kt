package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x15(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Goes to the success screen with no postpone check.
     */
    override fun invoke() {
        (receiver as ADFlowState).navigateToSuccess()
    }
}
