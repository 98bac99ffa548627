/*
 * Calls flowNavigator.resetFlowToStart with the held activity, then finishes that activity, in
 * that order. The reference is cleared afterwards. With no activity, only the clearing runs.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x33(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = this.receiver as ADFlowState
        state.activity?.let { activity ->
            state.flowNavigator.resetFlowToStart(activity)
            activity.finish()
        }
        state.activity = null
    }
}
