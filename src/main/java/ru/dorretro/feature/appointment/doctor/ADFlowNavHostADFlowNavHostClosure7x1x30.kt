package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that closes the flow without a result, then finishes the activity.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x30(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val state = this.receiver as ADFlowState
        state.activity?.let { activity ->
            state.flowNavigator.closeAppointmentFlow(activity)
            // Runs after closeAppointmentFlow so the navigator still gets a live activity.
            activity.finish()
        }
        // Cleared even when already null; a repeated call does nothing.
        state.activity = null
    }
}
