/*
 * No-argument bound function reference that calls onPolicyClicked on its receiver, which must be
 * an AuthRequestOtpListener or the cast fails.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthRequestOtpFragmentInitViewsClosure1x1x1x1x6x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        (boundReceiver as AuthRequestOtpListener).onPolicyClicked()
    }
}
