/*
 * Zero-argument callback that delegates to finishFlowAndNavigate on the shared flow state.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x23(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = state.finishFlowAndNavigate()
}
