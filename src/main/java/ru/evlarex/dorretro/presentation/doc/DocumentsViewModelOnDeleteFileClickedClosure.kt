/*
 * Callback that forwards a successfully deleted file to the view model's handleFileDeleteSuccess.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.doc.model.Document

internal class DocumentsViewModelOnDeleteFileClickedClosure(private val viewModel: DocumentsViewModel) : Function1<Document.File, Unit> {
    override fun invoke(doc: Document.File) = viewModel.handleFileDeleteSuccess(doc)
}
