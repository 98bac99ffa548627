/*
 * Wraps onClose of a bound ReceiveConclusionsByEmailUiState as a no-argument callback; each invoke
 * casts the receiver back to the state and calls onClose once.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure4x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        val uiState = receiver as ReceiveConclusionsByEmailUiState
        uiState.onClose()
    }
}
