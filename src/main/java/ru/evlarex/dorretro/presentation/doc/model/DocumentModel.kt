/*
 * Wraps domain documents as UI entries, one subtype per kind, each named by the wrapped document's
 * id.
 */
package ru.evlarex.dorretro.presentation.doc.model

import androidx.compose.runtime.Immutable

import ru.evlarex.domain.doc.model.Document

@Immutable
sealed class DocumentModel(val name: String) {
    @Immutable data class DirectoryModel(val directory: Document.Directory) : DocumentModel(directory.id)
    @Immutable data class FileModel(val file: Document.File) : DocumentModel(file.id)
}
