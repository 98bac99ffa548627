/*
 * A no-argument function reference whose invoke casts its receiver to SlowingWarningState and
 * calls onBack. If the receiver is any other type, invoke throws a ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SlowingWarningScreenSlowingWarningContentMarkwonClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    public override operator fun invoke() {
        (receiver as SlowingWarningState).onBack()
    }
}
