/*
 * Builds the navigation requests that leave the documents screen. Each nested data class pairs a
 * fixed action id with its argument values and writes them into a new Bundle under fixed string
 * keys every time `arguments` is read. The companion object's factory functions are the entry
 * points, and they return each request typed only as NavDirections. The destination screen must
 * read back the same keys.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R

/**
 * The private constructor keeps this class from being created; only its nested types and companion
 * functions are used.
 */
class DocumentsFragmentDirections private constructor() {
  public data class ActionDocumentsToDirectoryCreate(
    public val parentDirId: String,
    public val isMovingDocs: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documents_to_directory_create

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, so the receiver gets an explicit false when the caller
        // omits isMovingDocs.
        result.putString("parentDirId", this.parentDirId)
        result.putBoolean("isMovingDocs", this.isMovingDocs)
        return result
      }
  }

  public data class ActionDocumentsToDocumentMove(
    public val documentToMove: Document,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documents_to_document_move

    public override val arguments: Bundle
      /**
       * The cast is checked at runtime by the isAssignableFrom branches below, which is why the
       * compile-time warning is suppressed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Picks Parcelable before Serializable by inspecting the Document class. If Document
        // implements neither, the exception is thrown on each read of `arguments`, not when the
        // request is built.
        if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
          result.putParcelable("documentToMove", this.documentToMove as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
          result.putSerializable("documentToMove", this.documentToMove as Serializable)
        } else {
          throw UnsupportedOperationException(Document::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionDocumentsToDocumentPickName(
    public val galleryFileUri: Uri?,
    public val fileType: FileType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documents_to_document_pick_name

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          // The uri is nullable, and the nullable cast keeps a null intact, so a null uri is
          // stored as a null entry under "galleryFileUri".
          result.putParcelable("galleryFileUri", this.galleryFileUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("galleryFileUri", this.galleryFileUri as Serializable?)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch has no else, so if FileType were neither Parcelable nor Serializable, the
        // "fileType" key would simply be absent instead of raising an error.
        if (Parcelable::class.java.isAssignableFrom(FileType::class.java)) {
          result.putParcelable("fileType", this.fileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileType::class.java)) {
          result.putSerializable("fileType", this.fileType as Serializable)
        }
        return result
      }
  }

  public data class ActionDocumentsToDocumentRename(
    public val document: Document,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documents_to_document_rename

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same runtime type choice as the move action, but under the key "document".
        if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
          result.putParcelable("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
          result.putSerializable("document", this.document as Serializable)
        } else {
          throw UnsupportedOperationException(Document::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionDocumentsToDocumentSendEmail(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documents_to_document_send_email

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * The default of false matches the data class default, so both ways of building the request
     * produce the same arguments.
     */
    public fun actionDocumentsToDirectoryCreate(parentDirId: String, isMovingDocs: Boolean =
        false): NavDirections = ActionDocumentsToDirectoryCreate(parentDirId, isMovingDocs)

    public fun actionDocumentsToDocumentMove(documentToMove: Document): NavDirections =
        ActionDocumentsToDocumentMove(documentToMove)

    public fun actionDocumentsToDocumentPickName(galleryFileUri: Uri?, fileType: FileType):
        NavDirections = ActionDocumentsToDocumentPickName(galleryFileUri, fileType)

    public fun actionDocumentsToDocumentRename(document: Document): NavDirections =
        ActionDocumentsToDocumentRename(document)

    public fun actionDocumentsToDocumentSendEmail(email: String): NavDirections =
        ActionDocumentsToDocumentSendEmail(email)

    /**
     * Takes no arguments; ActionOnlyNavDirections supplies only the global action id and an empty
     * Bundle.
     */
    public fun actionGlobalAddEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_add_email)
  }
}
