package ru.dorretro.feature.appointment.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that resets the flow to its start, then finishes the current activity.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x33(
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
            state.flowNavigator.resetFlowToStart(activity)
            // Runs after resetFlowToStart so the navigator still receives a live activity.
            activity.finish()
        }
        // Cleared even when already null; a repeated call does nothing.
        state.activity = null
    }
}
