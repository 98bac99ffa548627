/*
 * Wraps onPhoneValidated as a one-argument function object bound to a given view model, so a
 * validation message can be passed on as a callback.
 */
package ru.dorretro.feature.settings.userinfo.phone

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EditPhoneRequestOtpViewModel.onPhoneValidated
internal class EditPhoneRequestOtpViewModelIsPhoneValidClosure(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {

    override fun invoke(error: String) {
        (boundReceiver as EditPhoneRequestOtpViewModel).onPhoneValidated(error)
    }
}
