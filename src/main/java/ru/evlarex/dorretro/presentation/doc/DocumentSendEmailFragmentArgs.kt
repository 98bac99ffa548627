/*
 * Rebuilds the send-email screen's argument from a navigation Bundle: fromBundle requires the
 * "email" key holding a non-null string and wraps it, and throws IllegalArgumentException
 * otherwise.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of [DocumentSendEmailFragment]: the user's e-mail, from which the documents are sent. */
data class DocumentSendEmailFragmentArgs(
    val email: String,
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers reach fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentSendEmailFragmentArgs {
            bundle.setClassLoader(DocumentSendEmailFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // A key that is present but holds null is rejected here, apart from a missing key.
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return DocumentSendEmailFragmentArgs(__email)
        }
    }
}
