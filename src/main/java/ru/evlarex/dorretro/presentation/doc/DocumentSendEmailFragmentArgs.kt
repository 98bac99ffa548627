package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of [DocumentSendEmailFragment]: the name of the file to be sent by email. */
data class DocumentSendEmailFragmentArgs(
    val fileName: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentSendEmailFragmentArgs {
            // The class loader is set before any reads so the bundle can unparcel its values.
            bundle.setClassLoader(DocumentSendEmailFragmentArgs::class.java.classLoader)
            val __fileName : String?
            if (bundle.containsKey("fileName")) {
                __fileName = bundle.getString("fileName")
                if (__fileName == null) {
                    throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
            }
            return DocumentSendEmailFragmentArgs(__fileName)
        }
    }
}
