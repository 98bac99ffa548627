/*
 * Callback whose only job is to cast the captured receiver to ACFlowState and call its
 * onBackClicked.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x16(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver as ACFlowState
        state.onBackClicked()
    }
}
