package ru.dorretro.feature.appointment.clinic

import ru.evlarex.data.db.booking.navigateToRoute

/**
 * Moves the flow to the short service preparation info step.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x5(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = navigateToRoute(state, ACFlowRoute.ServicePrepareShortInfo)
}
