/*
 * Hands the held activity to flowNavigator.closeAppointmentFlowWithResult and then finishes it, in
 * that order. The reference is cleared afterwards. With no activity, both calls are skipped and
 * only the clearing runs.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x27(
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
            state.flowNavigator.closeAppointmentFlowWithResult(activity)
            activity.finish()
        }
        state.activity = null
    }
}
