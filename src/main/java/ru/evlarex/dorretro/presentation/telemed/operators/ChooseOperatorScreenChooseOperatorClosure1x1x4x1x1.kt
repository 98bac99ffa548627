/*
 * Function reference with no arguments. Invoke casts its bound receiver to ChooseOperatorState and
 * calls toggleExpanded, which flips state kept there.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorClosure1x1x4x1x1(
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
), Function0<Any?> {
    override fun invoke() {
        (receiver as ChooseOperatorState).toggleExpanded()
    }
}
