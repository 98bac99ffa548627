package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ACFlowState.checkServicePrepareInfo; the receiver must be an ACFlowState.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x22(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),Function0<Unit> {
    override fun invoke() {
        val p0 = receiver
        p0 as ACFlowState
        p0.checkServicePrepareInfo()
    }
}
