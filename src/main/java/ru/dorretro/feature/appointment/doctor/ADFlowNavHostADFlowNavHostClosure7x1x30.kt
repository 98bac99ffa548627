/*
 * Passes the held activity to flowNavigator.closeAppointmentFlow, with no result, then finishes it
 * and clears the reference. When no activity is held, only the clearing runs.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x30(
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
            state.flowNavigator.closeAppointmentFlow(activity)
            activity.finish()
        }
        state.activity = null
    }
}
