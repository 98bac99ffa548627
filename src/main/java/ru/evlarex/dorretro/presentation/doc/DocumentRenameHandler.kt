package ru.evlarex.dorretro.presentation.doc

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.EditResult
import ru.dorretro.core.ui.extensions.showSnackbar

// Observer for the rename screen; kind picks loading state, error message or edit result.
class DocumentRenameHandler(private val fragment: DocumentRenameFragment, private val kind: Int) : ((Any?) -> Unit) {
    /**
     * The cast of value follows kind, so a handler must only be attached to the stream whose values
     * match its kind.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                fragment.binding!!.run {
                    layoutContent.isVisible = !isLoading
                    progressBar.isVisible = isLoading
                }
            }

            // getContentIfNotHandled lets an event be shown once, so a replayed value after
            // re-subscribing does not show the snackbar again.
            1 -> (value as Event<String>).getContentIfNotHandled()?.let {
                fragment.showSnackbar(
                    it,
                    fragment.d0
                )
            }

            else -> (value as Event<EditResult>).getContentIfNotHandled()?.let {
                // NoResult ends the rename as cancelled rather than leaving the caller waiting.
                when (it) {
                    is EditResult.Success -> fragment.listener.onDocumentRenamed(it.value)
                    EditResult.NoResult -> fragment.listener.onRenameCancelled()
                }
            }
        }
    }
}
