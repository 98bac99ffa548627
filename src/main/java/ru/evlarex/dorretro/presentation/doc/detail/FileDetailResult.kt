/*
 * Parcelable results the detail activity returns: the file was deleted or changed, each carrying
 * the file's latest state.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.doc.model.Document

sealed class FileDetailResult : Parcelable {
    @Parcelize
    data class DeleteWithChanges(
        val changedFile: Document.File
    ) : FileDetailResult()

    @Parcelize
    data class FileChange(
        val changedFile: Document.File
    ) : FileDetailResult()
}
