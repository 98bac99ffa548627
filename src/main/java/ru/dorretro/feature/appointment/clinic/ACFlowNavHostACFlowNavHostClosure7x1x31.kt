/*
 * When the repository reports a reschedule, moves the nav controller to the first-appointment
 * suggestion screen and leaves the activity open. Otherwise it finishes the held activity and
 * clears the reference.
 */
package ru.dorretro.feature.appointment.clinic

import ru.dorretro.feature.appointment.doctor.suggest.navigateToSuggestFirstAppointmentPoints

internal class ACFlowNavHostACFlowNavHostClosure7x1x31(private val state: ACFlowState) : () -> Unit {
    override fun invoke() {
        if (state.acFlowRepository.isRescheduling) {
            state.navController.navigateToSuggestFirstAppointmentPoints()
        } else {
            state.activity?.finish()
            state.activity = null
        }
    }
}
