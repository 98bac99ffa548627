package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ADFlowNavHostADFlowNavHostClosure7x1x19(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Closes the flow unconditionally, with no back-stack check.
     */
    override fun invoke() {
        val state = receiver as ADFlowState
        state.activity?.finish()
        // Dropping the reference keeps later calls from finishing or navigating through a closed
        // activity.
        state.activity = null
    }
}
