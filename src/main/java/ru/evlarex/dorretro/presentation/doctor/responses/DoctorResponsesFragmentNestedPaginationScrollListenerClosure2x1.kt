/*
 * A bound function reference to the view model's scroll callback. invoke unboxes its argument as a
 * Number, casts the bound receiver to DoctorResponsesViewModel and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import kotlin.jvm.internal.FunctionReferenceImpl

// Raises the view model's highest viewed index to the given one.
internal class DoctorResponsesFragmentNestedPaginationScrollListenerClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        val viewModel = boundReceiver as DoctorResponsesViewModel
        // Example: with currentIndex 4, an index of 2 leaves it at 4, while 7 sets it to 7.
        if (index > viewModel.currentIndex) {
            viewModel.currentIndex = index
        }
        return Unit
    }
}
