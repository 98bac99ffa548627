/*
 * A bound function reference whose invoke casts the bound receiver to DoctorResponsesViewModel and
 * returns its currentIndex boxed as Any?, changing nothing.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import kotlin.jvm.internal.FunctionReferenceImpl

// Reads the view model's highest viewed index.
internal class DoctorResponsesFragmentNestedPaginationScrollListenerClosure2x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        return (boundReceiver as DoctorResponsesViewModel).currentIndex
    }
}
