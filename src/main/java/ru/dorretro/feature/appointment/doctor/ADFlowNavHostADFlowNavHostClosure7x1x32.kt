package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that finishes the state's activity, if one is set.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x32(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val state = this.receiver as ADFlowState
        state.activity?.finish()
        // Clearing the reference makes a repeated call a no-op.
        state.activity = null
    }
}
