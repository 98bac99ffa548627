/*
 * A bound function reference that forwards each typed query string to its receiver's updateQuery.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangePhoneMaskBottomSheetTopBarClosure1x2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {

    /**
     * The receiver must be a ChangePhoneMaskUiState; any other receiver fails the cast.
     */
    override fun invoke(p0: String) {
        (this.receiver as ChangePhoneMaskUiState).updateQuery(query = p0)
    }
}
