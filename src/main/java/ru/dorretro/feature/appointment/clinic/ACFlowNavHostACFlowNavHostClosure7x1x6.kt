package ru.dorretro.feature.appointment.clinic

import ru.evlarex.data.db.booking.navigateToRoute

/**
 * Moves the flow to the patient contacts step.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x6(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = navigateToRoute(state, ACFlowRoute.PatientContacts)
}
