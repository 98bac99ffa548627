package ru.dorretro.feature.appointment.clinic

import ru.evlarex.data.db.booking.navigateToRoute

/**
 * Moves the flow to the service selection step.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x9(private val state: ACFlowState) : () -> Unit {
    override fun invoke() = navigateToRoute(state, ACFlowRoute.SelectService)
}
