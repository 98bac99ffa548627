/*
 * Callback that casts its receiver to ADFlowState and delegates the back action to onBackClicked.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x14(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as ADFlowState).onBackClicked()
    }
}
