/*
 * Closes the flow by finishing the held activity, if any, then clearing the reference so a
 * repeated call does nothing.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x19(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        val state = receiver as ADFlowState
        state.activity?.finish()
        state.activity = null
    }
}
