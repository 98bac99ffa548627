/*
 * Function reference taking a doctor id. Invoke casts the bound receiver to ChooseOperatorState
 * and forwards the id to onDoctorClick, so the receiver must implement that type.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorClosure1x1x3x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    methodName: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    methodName,
    signature,
    flags
), Function1<Int, Any?> {
    override fun invoke(doctorId: Int) {
        (receiver as ChooseOperatorState).onDoctorClick(doctorId)
    }
}
