/*
 * Holds the rename screen's one required argument, a Document, and rebuilds it under the key
 * "document" from a Bundle or a SavedStateHandle. Both factories throw IllegalArgumentException
 * when the key is missing or its value is null. They throw UnsupportedOperationException when
 * Document is neither Parcelable nor Serializable.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.doc.model.Document

data class DocumentRenameFragmentArgs(
    val document: Document
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentRenameFragmentArgs {
            // Sets the class loader before reading, so the bundle can load the Document class when
            // it unparcels the stored value.
            bundle.setClassLoader(DocumentRenameFragmentArgs::class.java.classLoader)
            val document : Document?
            if (bundle.containsKey("document")) {
                // Decided at runtime by Document's own declaration, so for a given build the same
                // branch is always taken.
                if (Parcelable::class.java.isAssignableFrom(Document::class.java) ||
                    Serializable::class.java.isAssignableFrom(Document::class.java)) {
                    document = bundle.get("document") as Document?
                } else {
                    throw UnsupportedOperationException(Document::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value; that case is rejected separately from
                // a missing key.
                if (document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return DocumentRenameFragmentArgs(document)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentRenameFragmentArgs {
            // Checked before reading, so a missing key and a stored null give different messages.
            if (!savedStateHandle.contains("document")) {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Document::class.java) &&
                !Serializable::class.java.isAssignableFrom(Document::class.java)) {
                throw UnsupportedOperationException(Document::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val document = savedStateHandle.get<Document?>("document")
                ?: throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
            return DocumentRenameFragmentArgs(document)
        }
    }
}
