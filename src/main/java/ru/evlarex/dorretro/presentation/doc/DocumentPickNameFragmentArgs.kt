/*
 * Turns a navigation Bundle into this screen's arguments. The galleryFileUri key must be present,
 * though its value may be null. The fileType key may be absent, in which case it defaults to
 * UNKNOWN, but it must not be null when given. For example, a Bundle holding only galleryFileUri =
 * null yields (null, UNKNOWN), and an empty Bundle throws IllegalArgumentException.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.doc.model.FileType

public data class DocumentPickNameFragmentArgs(
    public val galleryFileUri: Uri?,
    public val fileType: FileType = FileType.UNKNOWN
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DocumentPickNameFragmentArgs {
            // Set first so that Parcelable values are read with the app's class loader.
            bundle.setClassLoader(DocumentPickNameFragmentArgs::class.java.classLoader)
            val __galleryFileUri : Uri?
            if (bundle.containsKey("galleryFileUri")) {
                // Uri implements Parcelable, so this check passes and the else branch is not
                // reached.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __galleryFileUri = bundle.get("galleryFileUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"galleryFileUri\" is missing and does not have an android:defaultValue")
            }

            val __fileType : FileType?
            if (bundle.containsKey("fileType")) {
                if (Parcelable::class.java.isAssignableFrom(FileType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileType::class.java)) {
                    // A key that is present with a null value is rejected rather than defaulted.
                    __fileType = bundle.get("fileType") as FileType?
                    if (__fileType == null) {
                        throw IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FileType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fileType = FileType.UNKNOWN
            }
            return DocumentPickNameFragmentArgs(__galleryFileUri, __fileType)
        }
    }
}
