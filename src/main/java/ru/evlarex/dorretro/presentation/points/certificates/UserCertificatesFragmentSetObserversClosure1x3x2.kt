/*
 * Same behaviour as its sibling: invoke treats the bound receiver as UserCertificatesViewModel,
 * triggers loadUserCertificates and returns Unit, and a wrong receiver type fails the cast.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserCertificatesFragmentSetObserversClosure1x3x2(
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
