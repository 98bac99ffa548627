/*
 * A bound function reference taking no arguments. Invoking it casts its receiver to
 * PatientFormPersonalInfoState and calls onContentAction on it.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PatientFormPersonalInfoScreenPatientFormPersonalInfoScaffoldClosure3x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as PatientFormPersonalInfoState).onContentAction()
    }
}
