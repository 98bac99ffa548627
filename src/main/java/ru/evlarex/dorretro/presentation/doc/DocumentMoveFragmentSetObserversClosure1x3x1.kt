/*
 * Calls loadDirectoryById with requestedDirId on the bound DocumentMoveViewModel as a
 * zero-argument function, skipping the call while either in-progress flag is set.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the view model's reload; ignored while loading or pasting
internal class DocumentMoveFragmentSetObserversClosure1x3x1(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        // A bound receiver of any other type throws ClassCastException.
        val model = receiver as DocumentMoveViewModel
        with(model) {
            if (isLoading.get() || isPasting.get()) return@with
            loadDirectoryById(requestedDirId)
        }
        // Unit is returned whether or not the reload ran.
        return Unit
    }

}
