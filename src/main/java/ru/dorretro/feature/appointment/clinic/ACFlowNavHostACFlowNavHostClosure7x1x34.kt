/*
 * Finishes the flow state's activity, if one is held, and then drops the reference to it.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x34(private val state: ACFlowState) : () -> Unit {
    override fun invoke() {
        state.activity?.finish()
        state.activity = null
    }
}
