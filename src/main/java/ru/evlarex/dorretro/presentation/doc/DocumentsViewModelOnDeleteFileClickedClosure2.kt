/*
 * Failure callback that passes the file whose deletion failed, and the error, to
 * handleFileDeleteFailure.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.doc.model.Document

internal class DocumentsViewModelOnDeleteFileClickedClosure2(private val viewModel: DocumentsViewModel) : Function2<Document.File, Throwable, Unit> {
    override fun invoke(doc: Document.File, e: Throwable) = viewModel.handleFileDeleteFailure(doc, e)
}
