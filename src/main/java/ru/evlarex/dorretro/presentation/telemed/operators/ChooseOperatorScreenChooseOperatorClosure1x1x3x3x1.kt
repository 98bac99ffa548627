/*
 * Function reference taking a DraftDoctorUiModel. Invoke casts the bound receiver to
 * ChooseOperatorState and hands the whole doctor model to onDoctorSelected, not just an id.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorClosure1x1x3x3x1(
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
), Function1<DraftDoctorUiModel, Any?> {
    override fun invoke(doctor: DraftDoctorUiModel) {
        (receiver as ChooseOperatorState).onDoctorSelected(doctor)
    }
}
