/*
 * Declares the callbacks a move screen's UI uses on top of CommonListener: a clicked document with
 * its directory, an opened directory id, and a stream of one-shot move results.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.MoveResult

interface DocumentMoveListener : CommonListener {
    val pasteResult: MutableLiveData<Event<MoveResult<*, *>>>

    fun onDocumentClicked(
        document: Document,
        directory: Document.Directory,
    )

    fun onDirectoryOpened(dirId: String)
}
