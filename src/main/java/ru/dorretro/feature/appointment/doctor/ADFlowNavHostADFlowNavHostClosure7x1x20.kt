/*
 * Callback that advances the flow by calling proceedToNextStep on its ADFlowState receiver.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x20(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as ADFlowState).proceedToNextStep()
    }
}
