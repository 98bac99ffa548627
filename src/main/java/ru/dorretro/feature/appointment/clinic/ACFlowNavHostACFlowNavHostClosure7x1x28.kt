/*
 * Zero-argument callback that delegates to proceedToNextStep on the shared flow state.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x28(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = state.proceedToNextStep()
}
