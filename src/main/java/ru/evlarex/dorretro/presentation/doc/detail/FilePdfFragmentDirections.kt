/*
 * Holds the navigation actions from the PDF screen to the rename and move screens. Each action
 * carries one Document.File. When the destination is reached, it puts that file into a Bundle
 * under its argument key. The Bundle entry is written as Parcelable or Serializable, chosen at
 * runtime from the type Document.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.R

public class FilePdfFragmentDirections {
    public data class ActionFilePdfToDocumentRename(
        public val document: Document.File,
    ) : NavDirections {
        /**
         * Must match the action id in the navigation graph, or navigation to the rename screen
         * fails.
         */
        public override val actionId: Int = R.id.actionFilePdfToDocumentRename

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks the declared type Document, not the subtype, so every Document.File goes
                // through the same branch.
                if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putParcelable("document", this.document as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putSerializable("document", this.document as Serializable)
                } else {
                    // Reached only when Document is neither Parcelable nor Serializable, so every
                    // navigation with this action fails.
                    throw UnsupportedOperationException(Document::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionFilePdfToDocumentMove(
        public val documentToMove: Document.File,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionFilePdfToDocumentMove

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Document::class.java)) {
                    // The key "documentToMove" must match the argument name the move screen reads.
                    result.putParcelable("documentToMove", this.documentToMove as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    result.putSerializable("documentToMove",
                            this.documentToMove as Serializable)
                } else {
                    throw UnsupportedOperationException(Document::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object
}
