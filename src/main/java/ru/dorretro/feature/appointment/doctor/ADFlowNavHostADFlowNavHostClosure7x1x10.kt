/*
 * Callback that leaves the current step: when the repository's flow input reports isPostpone it
 * opens the PostponeConfirmation route, otherwise it calls navigateToSuccess.
 */
package ru.dorretro.feature.appointment.doctor

import ru.evlarex.domain.appointments.model.isPostpone

internal class ADFlowNavHostADFlowNavHostClosure7x1x10(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        val state = receiver as ADFlowState
        if (state.adFlowRepository.flowInput.isPostpone) {
            state.navController.navigate("PostponeConfirmation")
        } else {
            state.navigateToSuccess()
        }
    }
}
