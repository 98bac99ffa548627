/*
 * Finishes the activity held by the ADFlowState receiver, if there is one, then sets it to null so
 * a repeated call skips finish.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x22(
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
