/*
 * When invoked, calls refresh on the held view model only if its content state is something other
 * than LOADING.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf

import ru.dorretro.core.ui.model.ContentState

internal class PdfAttachmentDetailFragmentSetObserverClosure1x3x3x2(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast fails with an exception when the receiver is null or not this view model.
        val viewModel = receiver as PdfAttachmentDetailViewModel
        if (viewModel.contentState.value != ContentState.LOADING) {
            viewModel.refresh()
        }
    }
}
