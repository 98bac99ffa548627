/*
 * Casts the receiver to ADFlowState and calls navigateToServiceInfo; a receiver of any other type
 * throws ClassCastException.
 */
package ru.dorretro.feature.appointment.doctor

internal class ADFlowNavHostADFlowNavHostClosure7x1x23(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as ADFlowState).navigateToServiceInfo()
    }
}
