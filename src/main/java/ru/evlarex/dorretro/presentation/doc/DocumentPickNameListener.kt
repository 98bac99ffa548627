/*
 * Callback for the chosen document name, with the file's Uri and type.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import ru.evlarex.domain.doc.model.FileType

interface DocumentPickNameListener : CommonListener {
    fun onNamePicked(docName: String, docUrl: Uri?, fileType: FileType?)
}
