/*
 * Bound function reference that takes a Boolean and writes it into the view model's
 * isMobileIdEnabled. The receiver is cast to AuthRequestOtpViewModel on every call, so any other
 * receiver fails there.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthRequestOtpFragmentInitViewsClosure1x1x1x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {

    override fun invoke(checked: Boolean) {
        (boundReceiver as AuthRequestOtpViewModel).isMobileIdEnabled.value = checked
    }
}
