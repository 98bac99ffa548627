/*
 * Opens patient contacts from the held activity through the flow navigator before finishing it.
 * The reference is cleared even when no activity was held.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x29(private val state: ACFlowState) : () -> Unit {
    override fun invoke() {
        state.activity?.let {
            state.flowNavigator.openPatientContacts(it)
            it.finish()
        }
        state.activity = null
    }
}
