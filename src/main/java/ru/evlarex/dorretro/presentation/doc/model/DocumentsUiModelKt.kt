/*
 * Converts a domain document to its UI model, picking the file or directory wrapper by its runtime
 * type.
 */
@file:JvmName("DocumentsUiModelKt")

package ru.evlarex.dorretro.presentation.doc.model

import ru.evlarex.domain.doc.model.Document

fun Document.toDocumentModel(): DocumentModel = when(this) {
    is Document.File -> DocumentModel.FileModel(this)
    is Document.Directory -> DocumentModel.DirectoryModel(this)
}
