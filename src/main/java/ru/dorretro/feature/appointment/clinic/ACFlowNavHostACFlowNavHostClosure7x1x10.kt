package ru.dorretro.feature.appointment.clinic

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.data.db.booking.navigateToRoute

/**
 * Bound zero-argument callback that navigates the ACFlowState receiver to ServicePrepareShortInfo.
 */
internal class ACFlowNavHostACFlowNavHostClosure7x1x10(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),Function0<Unit> {
    override fun invoke() {
        val p0 = receiver
        p0 as ACFlowState
        navigateToRoute(p0, ACFlowRoute.ServicePrepareShortInfo)
    }
}
