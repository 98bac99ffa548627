/*
 * Zero-argument callback that forwards a back press to onBackClicked on the shared flow state.
 */
package ru.dorretro.feature.appointment.clinic

internal class ACFlowNavHostACFlowNavHostClosure7x1x3(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = state.onBackClicked()
}
