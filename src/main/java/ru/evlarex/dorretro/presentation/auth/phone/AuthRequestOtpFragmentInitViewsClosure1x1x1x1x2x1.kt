/*
 * No-argument bound function reference that calls onOperatorAgreeClicked on its receiver. The
 * receiver must be an AuthRequestOtpListener, or the cast fails when invoked.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthRequestOtpFragmentInitViewsClosure1x1x1x1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        (boundReceiver as AuthRequestOtpListener).onOperatorAgreeClicked()
    }
}
