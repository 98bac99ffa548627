package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ACFlowState.onBackClicked; the receiver must be an ACFlowState.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x12(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val p0 = receiver as ACFlowState
        p0.onBackClicked()
    }
}
