/*
 * Exposes onBackClick of a bound ChooseOperatorState as a no-argument function; invoke casts the
 * receiver first, so anything else bound there throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseOperatorScreenChooseOperatorFloatingActionButtonsClosure1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as ChooseOperatorState).onBackClick()
    }
}
