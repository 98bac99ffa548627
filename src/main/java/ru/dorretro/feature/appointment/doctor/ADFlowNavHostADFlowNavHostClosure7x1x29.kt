/*
 * Branches on adFlowRepository.isFirstAppointment. When it is true, the nav controller goes to the
 * first-appointment points suggestion and the activity stays open. Otherwise the held activity is
 * finished and its reference cleared.
 */
package ru.dorretro.feature.appointment.doctor

import ru.dorretro.feature.appointment.doctor.suggest.navigateToSuggestFirstAppointmentPoints

internal class ADFlowNavHostADFlowNavHostClosure7x1x29(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = this.receiver as ADFlowState
        if (state.adFlowRepository.isFirstAppointment) {
            state.navController.navigateToSuggestFirstAppointmentPoints()
        } else {
            state.activity?.finish()
            state.activity = null
        }
    }
}
