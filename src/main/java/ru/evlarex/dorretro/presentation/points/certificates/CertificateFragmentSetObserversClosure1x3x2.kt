/*
 * Like its sibling reference, invoking it casts the receiver to CertificatesViewModel, calls
 * onPromoCodeClicked and returns Unit, and a receiver of another type throws.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CertificateFragmentSetObserversClosure1x3x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as CertificatesViewModel).onPromoCodeClicked()
        return Unit
    }
}
