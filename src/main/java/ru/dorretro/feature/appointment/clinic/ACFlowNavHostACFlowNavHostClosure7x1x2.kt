/*
 * Callback that routes by the service held in the repository's flowStateFlow: with an rtaId it
 * clears appointmentType and goes to ChooseDoctor, without one it sets Btn(false) and goes to
 * PatientContacts.
 */
package ru.dorretro.feature.appointment.clinic

import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal class ACFlowNavHostACFlowNavHostClosure7x1x2(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver
        state as ACFlowState
        val repository = state.acFlowRepository
        val service = repository.flowStateFlow.value

        // With no service held, the flow goes to SelectService and appointmentType is left as it
        // was.
        if (service != null) {
            val isRtaAvailable = service.rtaId != null
            if (isRtaAvailable) {
                repository.appointmentType = null
                state.navigateTo(ACFlowRoute.ChooseDoctor)
            } else {
                repository.appointmentType = SelectedAppointmentType.Btn(false)
                state.navigateTo(ACFlowRoute.PatientContacts)
            }
        } else {
            state.navigateTo(ACFlowRoute.SelectService)
        }
    }
}
