/*
 * Callback that casts its captured receiver to ACFlowState and runs that state's
 * checkServicePrepareInfo step.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x22(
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
        state.checkServicePrepareInfo()
    }
}
