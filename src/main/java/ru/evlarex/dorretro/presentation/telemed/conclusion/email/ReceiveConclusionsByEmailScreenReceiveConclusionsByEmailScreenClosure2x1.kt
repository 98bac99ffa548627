/*
 * Turns a no-argument callback into a close request: each invoke casts the bound receiver to
 * ReceiveConclusionsByEmailViewModel and emits the ReceiveConclusionsByEmailEvent.Close object to
 * it, leaving the meaning of closing to whatever handles that event.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailScreenClosure2x1(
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
        val event = ReceiveConclusionsByEmailEvent.Close
        viewModel.emit(event)
    }
}
