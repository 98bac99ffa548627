package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to ACFlowState.onBackClicked; the receiver must be an ACFlowState or the cast
 * throws.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x1(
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
