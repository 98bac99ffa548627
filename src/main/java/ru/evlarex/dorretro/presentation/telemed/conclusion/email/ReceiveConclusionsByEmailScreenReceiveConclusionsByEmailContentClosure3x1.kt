/*
 * Adapts a reference to ReceiveConclusionsByEmailUiState.onEmailChange into a one-argument
 * callback that forwards each entered email string unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String) -> Any? {
    override fun invoke(email: String) {
        // This cast throws ClassCastException if the bound receiver is anything other than that
        // state.
        val uiState = receiver as ReceiveConclusionsByEmailUiState
        uiState.onEmailChange(email = email)
    }
}
