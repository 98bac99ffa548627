/*
 * Exposes a bound ChooseOperatorState as a function of DraftDoctorUiModel: invoke casts the
 * receiver and hands the doctor to onDoctorSelected, so other receivers throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorStartChatFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (DraftDoctorUiModel) -> Any? {
    override fun invoke(doctor: DraftDoctorUiModel) {
        (receiver as ChooseOperatorState).onDoctorSelected(doctor)
    }
}
