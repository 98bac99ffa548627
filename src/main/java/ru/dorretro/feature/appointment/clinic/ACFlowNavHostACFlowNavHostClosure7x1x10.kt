/*
 * Callback that casts its captured receiver to ACFlowState and navigates it to the
 * ServicePrepareShortInfo route.
 */
package ru.dorretro.feature.appointment.clinic


internal class ACFlowNavHostACFlowNavHostClosure7x1x10(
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
        state.navigateTo(ACFlowRoute.ServicePrepareShortInfo)
    }
}
