/*
 * Zero-argument callback that runs checkServicePrepareInfo on the shared flow state when invoked.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x25(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = state.checkServicePrepareInfo()
}
