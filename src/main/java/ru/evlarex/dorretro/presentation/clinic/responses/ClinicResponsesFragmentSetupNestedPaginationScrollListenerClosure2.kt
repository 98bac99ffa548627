/*
 * Adapts a bound function reference into a zero-argument function that returns the receiver's
 * currentIndex. The arity, owner, name, signature and flags go only to the superclass and are
 * never read by invoke.
 */
package ru.evlarex.dorretro.presentation.clinic.responses

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that reads the view model's current index
internal class ClinicResponsesFragmentSetupNestedPaginationScrollListenerClosure2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        // The cast throws if the receiver is null or is not a ClinicResponsesViewModel.
        return (receiver as ClinicResponsesViewModel).currentIndex
    }
}
