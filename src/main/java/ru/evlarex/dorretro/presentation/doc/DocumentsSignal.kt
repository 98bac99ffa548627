package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType

/**
 * Results passed back between screens; Parcelable so they can be kept in saved state.
 */
sealed class DocumentsSignal : Parcelable {

  @Parcelize
  data class CreateDirectory(
    val directory: Document.Directory,
  ) : DocumentsSignal()

  @Parcelize
  data class RenameFile(
    val file: Document.File,
  ) : DocumentsSignal()

  @Parcelize
  data class RenameDirectory(
    val directory: Document.Directory,
  ) : DocumentsSignal()

  @Parcelize
  data class PickFileAndNamed(
    val fileName: String,
    val galleryFileUri: Uri?,
    val fileType: FileType,
  ) : DocumentsSignal()

  @Parcelize
  data class MoveFireOrDirectory(
    val documentForMoving: Document,
    val directoryTo: Document.Directory?,
  ) : DocumentsSignal()

  /** The file detail screen changed its file (FileDetailActivity returns FileChange). */
  @Parcelize
  data object UpdateDirectory : DocumentsSignal()

  /** A version of the file was removed on the file detail screen (returns DeleteWithChanges). */
  @Parcelize
  data object RemoveVersion : DocumentsSignal()

  /**
   * Empty is a no-op value, usable to clear a signal after it has been handled.
   */
  @Parcelize
  object Empty : DocumentsSignal()
}
