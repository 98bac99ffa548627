/*
 * Turns a bound ChooseOperatorState into an Int function: invoke casts the receiver and passes the
 * doctor id to onDoctorClick, so other receivers throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorDoctorClickFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Int) -> Any? {
    override fun invoke(doctorId: Int) {
        (receiver as ChooseOperatorState).onDoctorClick(doctorId)
    }
}
