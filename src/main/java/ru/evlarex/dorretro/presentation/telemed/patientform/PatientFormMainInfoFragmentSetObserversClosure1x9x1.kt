/*
 * Wraps loadData of a bound PatientFormMainInfoViewModel as a function with no arguments. invoke
 * casts the stored receiver, calls loadData and returns Unit, which drops any result.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to PatientFormMainInfoViewModel.loadData
internal class PatientFormMainInfoFragmentSetObserversClosure1x9x1(
    arity: Int,
    boundTarget: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundTarget, owner, name, signature, flags), Function0<Any?> {
    /**
     * If boundTarget was not a PatientFormMainInfoViewModel, the cast throws ClassCastException on
     * the first invoke.
     */
    override fun invoke(): Any? {
        (receiver as PatientFormMainInfoViewModel).loadData()
        return Unit
    }
}
