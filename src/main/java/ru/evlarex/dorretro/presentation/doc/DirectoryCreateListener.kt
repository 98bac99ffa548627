/*
 * Callbacks to the target fragment: a created directory with its moving flag, or cancellation.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.domain.doc.model.Document

interface DirectoryCreateListener : CommonListener {
    fun onDirectoryCreated(directory: Document.Directory, isMovingDocs: Boolean)

    fun onCancelled()
}
