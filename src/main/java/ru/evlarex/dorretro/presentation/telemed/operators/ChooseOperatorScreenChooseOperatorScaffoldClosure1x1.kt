/*
 * A bound function reference with no arguments; invoke casts its bound receiver to
 * ChooseOperatorState and forwards the call to its onBackClick.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorScaffoldClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        return (boundReceiver as ChooseOperatorState).onBackClick()
    }
}
