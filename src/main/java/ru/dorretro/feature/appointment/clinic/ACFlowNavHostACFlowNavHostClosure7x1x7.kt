/*
 * Zero-argument callback that moves the flow state to the PatientContacts route.
 */
package ru.dorretro.feature.appointment.clinic


internal class ACFlowNavHostACFlowNavHostClosure7x1x7(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = state.navigateTo(ACFlowRoute.PatientContacts)
}
