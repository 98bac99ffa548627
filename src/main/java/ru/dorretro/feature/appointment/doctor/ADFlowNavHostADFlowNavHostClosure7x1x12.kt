/*
 * Callback that casts its receiver to ADFlowState and hands the back press to onBackClicked.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x12(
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
