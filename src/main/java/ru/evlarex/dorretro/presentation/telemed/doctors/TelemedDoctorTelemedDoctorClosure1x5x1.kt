/*
 * Bound function reference that passes an Int doctor id on to the listener's onInfoClick.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TelemedDoctorTelemedDoctorClosure1x5x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
/**
 * The receiver must be a TelemedDoctorCardListener, or the cast throws ClassCastException.
 */
override fun invoke(id: Int) {
    (receiver as TelemedDoctorCardListener).onInfoClick(id)
}
}
