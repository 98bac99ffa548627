/*
 * Callbacks the rename screen uses to report a renamed document or a cancel.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.doc.model.Document

interface DocumentRenameListener : CommonListener {
    fun onDocumentRenamed(document: Document)
    fun onRenameCancelled()
}
