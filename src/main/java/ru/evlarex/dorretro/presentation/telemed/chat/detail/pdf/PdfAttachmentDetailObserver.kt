/*
 * Writes each observed value straight into the PdfAttachmentDetailFragment binding. The kind is
 * fixed when the observer is built, so a value of the other type fails its cast with a
 * ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import ru.dorretro.core.ui.model.ContentState

// kind 0 binds the content state to the views, any other kind sets the title text
class PdfAttachmentDetailObserver(
    private val fragment: PdfAttachmentDetailFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ContentState
                // pdfView uses isInvisible, not isGone, so it keeps its layout space while loading
                // or showing an error.
                fragment.binding.pdfView.isInvisible = !state.isContent()
                fragment.binding.progressBar.isGone = !state.isLoading()

                fragment.binding.viewError.isGone = !state.isError()
            }
            else -> {
                val text = value as String?
                fragment.binding.title.text = text
            }
        }
    }
}
