package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.services.model.Service

/**
 * Opens details for the given service in the selected clinic. With no activity attached it does
 * nothing.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x15(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Service,Unit> {
    override fun invoke(p1: Service) {
        val p0 = receiver
        p0 as ACFlowState
        val activity = p0.activity
        if (activity != null) {
            val repository = p0.repository
            val selectedClinic = repository.selectedClinic
            p0.flowNavigator.openServiceDetails(
                activity = activity,
                clinic = selectedClinic,
                service = p1,
            )
        }
    }
}
