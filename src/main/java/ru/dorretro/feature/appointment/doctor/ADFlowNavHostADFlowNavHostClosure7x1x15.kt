/*
 * Callback that finishes the step by calling navigateToSuccess on the ADFlowState it holds.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x15(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as ADFlowState).navigateToSuccess()
    }
}
