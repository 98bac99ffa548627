/*
 * A bound function reference taking a StartFlow. invoke casts the stored receiver to
 * PatientsProfileDiariesState, passes the flow to onDiaryFlowStarted and returns Unit; a receiver
 * of any other type makes the cast throw.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow

internal class PatientsProfileDiariesSectionPatientsProfileDiariesSectionClosure1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<StartFlow, Any?> {
    override fun invoke(flow: StartFlow): Any? {
        (this.receiver as PatientsProfileDiariesState).onDiaryFlowStarted(flow)
        return Unit
    }
}
