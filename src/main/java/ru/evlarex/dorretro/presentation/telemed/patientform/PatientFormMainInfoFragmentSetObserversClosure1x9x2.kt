/*
 * Exposes loadData of a bound PatientFormMainInfoViewModel as a zero-argument function. Calling
 * invoke casts the receiver given as boundTarget, runs loadData and returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to PatientFormMainInfoViewModel.loadData
internal class PatientFormMainInfoFragmentSetObserversClosure1x9x2(
    arity: Int,
    boundTarget: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundTarget, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver is cast on every call, so a boundTarget of the wrong type fails here rather
     * than when the object is built.
     */
    override fun invoke(): Any? {
        (receiver as PatientFormMainInfoViewModel).loadData()
        return Unit
    }
}
