/*
 * Declares the callbacks the documents UI calls into: opening directories and files, creating,
 * renaming and moving documents, picking a file with a name, sending email and showing messages.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType

interface DocumentsListener : CommonListener {

  fun showMessage(message: String)

  fun openDirectory(directory: Document.Directory)

  fun sendEmail(email: String)

  fun createDirectory(name: String)

  fun renameFile(file: Document.File)

  fun renameDirectory(directory: Document.Directory)

  fun pickFileAndName(uri: Uri?, fileType: FileType)

  fun openFile(file: Document.File)

  /**
   * Moves are identified by ids only: the document, its current directory and its destination.
   */
  fun moveDocument(documentId: String, sourceDirId: String, targetDirId: String)

  /**
   * The star projection means callers can observe the value but cannot set a typed one through
   * this reference.
   */
  val signalData: MutableLiveData<*>
}
