/*
 * Reads the optional PhoneAlreadyExistError argument of the completed screen from a navigation
 * Bundle.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

data class AddPhoneCompletedFragmentArgs(
  val error: PhoneAlreadyExistError?,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPhoneCompletedFragmentArgs {
      // Sets the class loader so the Bundle can restore the app's own parcelable class.
      bundle.setClassLoader(AddPhoneCompletedFragmentArgs::class.java.classLoader)
      return AddPhoneCompletedFragmentArgs(
        error = if (bundle.containsKey("error")) {
          // Throws unless the error type is Parcelable or Serializable; the cast allows a stored
          // null.
          if (Parcelable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)
          ) {
            bundle["error"] as PhoneAlreadyExistError?
          } else {
            throw UnsupportedOperationException(PhoneAlreadyExistError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          // A missing key gives a null error, which leaves the completed screen in its default
          // state.
          null
        },
      )
    }
  }
}
