package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that calls proceedToNextStep on the bound receiver. The cast throws if
 * the receiver is not an ADFlowState.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x26(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as ADFlowState).proceedToNextStep()
    }
}
