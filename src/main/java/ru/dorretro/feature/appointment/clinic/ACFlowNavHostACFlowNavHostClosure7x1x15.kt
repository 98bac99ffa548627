/*
 * Handles a click on a clinic service item by asking the flow navigator to open the service
 * preparation screen for that service and the repository's selected clinic, with the state's
 * activity as context.
 */
package ru.dorretro.feature.appointment.clinic

import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service

internal class ACFlowNavHostACFlowNavHostClosure7x1x15(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<SelectClinicServiceItem, Unit> {
    // The screen reports the clicked item; the flow works on its service.
    override fun invoke(item: SelectClinicServiceItem) {
        val service: Service = item.service
        val state = receiver
        state as ACFlowState
        val activity = state.activity
        // When the state holds no activity, the click does nothing.
        if (activity != null) {
            val repository = state.acFlowRepository
            val selectedClinic = repository.selectedClinic
            state.flowNavigator.openServicePrepare(
                context = activity,
                clinic = selectedClinic,
                service = service,
            )
        }
    }
}
