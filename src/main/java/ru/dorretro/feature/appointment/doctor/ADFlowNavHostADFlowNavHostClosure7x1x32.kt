/*
 * If an activity is held by the ADFlowState receiver, finishes it, then clears the reference so
 * later calls skip finish.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x32(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = this.receiver as ADFlowState
        state.activity?.finish()
        state.activity = null
    }
}
