package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown


// Bound reference to the view model's refresh action.
internal class UnknownAttachmentDetailFragmentSetObserverClosure1x5x3x2(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * Casts the bound receiver, so it must be an UnknownAttachmentDetailViewModel or this throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as UnknownAttachmentDetailViewModel).refresh()
    }
}
