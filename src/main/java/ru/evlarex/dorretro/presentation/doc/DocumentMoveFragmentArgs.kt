/*
 * Carries the single document argument of the move screen and rebuilds it from a navigation
 * Bundle.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.doc.model.Document

data class DocumentMoveFragmentArgs(
    val documentToMove: Document,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentMoveFragmentArgs {
            // The class loader is set first so a Document read from the bundle resolves against
            // this app's classes.
            bundle.setClassLoader(DocumentMoveFragmentArgs::class.java.classLoader)
            val documentToMove: Document?
            if (bundle.containsKey("documentToMove")) {
                if (Parcelable::class.java.isAssignableFrom(Document::class.java) || Serializable::class.java.isAssignableFrom(
                        Document::class.java
                    )
                ) {
                    // The cast accepts null, so an explicit null stored under the key reaches the
                    // check below rather than failing here.
                    documentToMove = bundle.get("documentToMove") as Document?
                    if (documentToMove == null) {
                        throw IllegalArgumentException("Argument \"documentToMove\" is marked as non-null but was passed a null value.")
                    } else {
                        return DocumentMoveFragmentArgs(documentToMove)
                    }
                } else {
                    throw UnsupportedOperationException(
                        Document::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentToMove\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
