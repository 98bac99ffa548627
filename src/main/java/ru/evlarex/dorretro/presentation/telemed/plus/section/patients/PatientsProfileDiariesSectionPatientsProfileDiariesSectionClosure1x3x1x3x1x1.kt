/*
 * A bound zero-argument function reference. invoke casts the stored receiver to
 * PatientsProfileDiariesState, calls onDiariesRefresh and returns Unit; a receiver of any other
 * type makes the cast throw.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PatientsProfileDiariesSectionPatientsProfileDiariesSectionClosure1x3x1x3x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as PatientsProfileDiariesState).onDiariesRefresh()
        return Unit
    }
}
