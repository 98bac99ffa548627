package ru.dorretro.feature.telemed.symptomator.results

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that forwards a call to onTelemedDoctorsClick on the receiver, which must be
 * a SymptomatorResultsUiListener.
 */
internal class SymptomatorResultsScreenSymptomatorResultsScaffoldClosure4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {

    override fun invoke() {
        (this.receiver as SymptomatorResultsUiListener).onTelemedDoctorsClick()
    }
}
