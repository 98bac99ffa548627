/*
 * A bound function reference that takes no arguments and clears the query of its receiver.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangePhoneMaskBottomSheetTopBarClosure1x2x3x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * The cast fails unless the reference was bound to a ChangePhoneMaskUiState.
     */
    override fun invoke() {
        (this.receiver as ChangePhoneMaskUiState).clearQuery()
    }
}
