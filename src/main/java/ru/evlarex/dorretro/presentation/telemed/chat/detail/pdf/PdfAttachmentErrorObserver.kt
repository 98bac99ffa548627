/*
 * Shows errors on the fragment's viewError, with the view model's refresh as the retry action. For
 * any kind other than 0, an Event<Throwable> is passed to UniversalErrorHandler together with two
 * refresh closures and a new kind-0 instance of this class, whose invoke expects a bare Throwable.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// kind 0 shows a throwable's description with a retry action, any other kind handles an error event
class PdfAttachmentErrorObserver(
    private val fragment: PdfAttachmentDetailFragment,
    private val viewModel: PdfAttachmentDetailViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as Throwable
                val defaultDescription = fragment.getString(R.string.common_error_upload_file)
                val message = throwable.message ?: ""
                // A blank or null message falls back to the upload-file string. For example, a
                // throwable whose message is "  " shows the default text.
                val description = if (message.isNotBlank()) message else defaultDescription
                fragment.binding.viewError.showDescriptionError(
                    description,
                    PdfAttachmentDetailFragmentSetObserverClosure1x3x3x2(
                        0, viewModel, PdfAttachmentDetailViewModel::class.java, "refresh", "refresh()V", 0
                    )
                )
            }
            else -> {
                // The cast is unchecked, so at runtime only the Event wrapper is verified, not its
                // Throwable type argument.
                @Suppress("UNCHECKED_CAST")
                val event = value as Event<Throwable>
                UniversalErrorHandler.showErrorViewWithDefaults(
                    fragment.binding.viewError,
                    event,
                    PdfAttachmentDetailFragmentSetObserverClosure1x3x1(
                        0, viewModel, PdfAttachmentDetailViewModel::class.java, "refresh", "refresh()V", 0
                    ),
                    PdfAttachmentDetailFragmentSetObserverClosure1x3x2(
                        0, viewModel, PdfAttachmentDetailViewModel::class.java, "refresh", "refresh()V", 0
                    ),
                    PdfAttachmentErrorObserver(fragment, viewModel, 0)
                )
            }
        }
    }
}
