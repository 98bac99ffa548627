package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.data.db.booking.navigateToRoute
import ru.evlarex.domain.appointments.model.isPostpone

/**
 * Bound callback that picks the next step from the flow input of the ACFlowState receiver.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x11(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val p0 = receiver as ACFlowState
        // A postpone flow must confirm the postponement first; any other flow goes straight to the
        // success route.
        if (p0.repository.flowInput.isPostpone()) {
            navigateToRoute(p0, ACFlowRoute.PostponeConfirmation)
        } else {
            p0.openSuccessRoute()
        }
    }
}
