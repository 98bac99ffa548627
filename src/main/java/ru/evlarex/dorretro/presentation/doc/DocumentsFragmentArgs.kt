/*
 * Rebuilds the screen's navigation arguments from a Bundle: fromBundle reads the required "input"
 * entry and wraps it in the data class. A missing key or a null value throws
 * IllegalArgumentException, so the caller must always put a DocumentsInput under "input" before
 * the fragment reads its arguments.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput

data class DocumentsFragmentArgs(
  val input: DocumentsInput,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
      // Set before get so the bundle can restore DocumentsInput with this app's class loader
      // instead of the framework one.
      bundle.setClassLoader(DocumentsFragmentArgs::class.java.classLoader)
      val __input : DocumentsInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentsInput::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentsInput::class.java)) {
          __input = bundle.get("input") as DocumentsInput?
        } else {
          throw UnsupportedOperationException(DocumentsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return DocumentsFragmentArgs(__input)
    }
  }
}
