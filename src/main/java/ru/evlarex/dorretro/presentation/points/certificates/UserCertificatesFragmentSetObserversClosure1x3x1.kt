/*
 * A no-argument function reference bound to a receiver. invoke casts the receiver to
 * UserCertificatesViewModel, reloads the certificates and returns Unit, and any other receiver
 * type throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserCertificatesFragmentSetObserversClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as UserCertificatesViewModel).loadUserCertificates()
        return Unit
    }
}
