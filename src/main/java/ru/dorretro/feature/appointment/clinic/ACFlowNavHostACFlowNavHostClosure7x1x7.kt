package ru.dorretro.feature.appointment.clinic

import ru.evlarex.data.db.booking.navigateToRoute

/**
 * Also moves to patient contacts, the same route as the other action.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x7(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = navigateToRoute(state, ACFlowRoute.PatientContacts)
}
