package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.data.db.booking.navigateToRoute
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * Resumes the flow from the stored service: none goes to SelectService, one with rtaId goes to
 * doctor choice, one without goes to contacts.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val p0 = receiver
        p0 as ACFlowState
        val repository = p0.repository
        val service = repository.flowStateFlow.value

        if (service != null) {
            val isRtaAvailable = service.rtaId != null
            if (isRtaAvailable) {
                // Cleared because the doctor step decides the type; the non-RTA branch below sets
                // Btn(false) directly.
                repository.appointmentType = null
                navigateToRoute(p0, ACFlowRoute.ChooseDoctor)
            } else {
                repository.appointmentType = SelectedAppointmentType.Btn(false)
                navigateToRoute(p0, ACFlowRoute.PatientContacts)
            }
        } else {
            navigateToRoute(p0, ACFlowRoute.SelectService)
        }
    }
}
