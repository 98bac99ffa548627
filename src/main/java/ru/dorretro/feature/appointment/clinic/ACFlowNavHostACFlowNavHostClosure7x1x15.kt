package ru.dorretro.feature.appointment.clinic

import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service

/**
 * Opens details for the given service in the selected clinic. With no activity attached it does
 * nothing.
 */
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
        val p1: Service = item.service
        val p0 = receiver
        p0 as ACFlowState
        val activity = p0.activity
        if (activity != null) {
            val repository = p0.acFlowRepository
            val selectedClinic = repository.selectedClinic
            p0.flowNavigator.openServicePrepare(
                context = activity,
                clinic = selectedClinic,
                service = p1,
            )
        }
    }
}
