/*
 * Callback that branches on whether the repository's flow input is a postponement: if so it
 * navigates to PostponeConfirmation, otherwise it opens the success route.
 */
package ru.dorretro.feature.appointment.clinic

import ru.evlarex.domain.appointments.model.isPostpone

internal class ACFlowNavHostACFlowNavHostClosure7x1x11(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver as ACFlowState
        if (state.acFlowRepository.flowInput.isPostpone) {
            state.navigateTo(ACFlowRoute.PostponeConfirmation)
        } else {
            state.openSuccessRoute()
        }
    }
}
