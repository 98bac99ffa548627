/*
 * Callback that finishes the activity held by the captured ACFlowState, if there is one, and then
 * clears that reference.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x21(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver
        state as ACFlowState
        val activity = state.activity
        if (activity != null) {
            activity.finish()
        }
        state.activity = null
    }
}
