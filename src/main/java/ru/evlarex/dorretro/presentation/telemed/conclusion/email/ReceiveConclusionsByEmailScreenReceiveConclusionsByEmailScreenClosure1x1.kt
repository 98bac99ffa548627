/*
 * Wraps checkUserEmail of a bound ReceiveConclusionsByEmailViewModel as a no-argument callback,
 * casting the receiver back to the view model on each invoke before calling it.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailScreenClosure1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        val viewModel = receiver as ReceiveConclusionsByEmailViewModel
        viewModel.checkUserEmail()
    }
}
