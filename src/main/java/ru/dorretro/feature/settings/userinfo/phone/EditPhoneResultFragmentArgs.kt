/*
 * Builds the navigation arguments for EditPhoneResultFragment from a Bundle, whose only argument,
 * error, is optional.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

public data class EditPhoneResultFragmentArgs(
  public val error: PhoneAlreadyExistError?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditPhoneResultFragmentArgs {
      // Sets the class loader so that the stored PhoneAlreadyExistError can be unmarshalled.
      bundle.setClassLoader(EditPhoneResultFragmentArgs::class.java.classLoader)
      val __error : PhoneAlreadyExistError?
      if (bundle.containsKey("error")) {
        // Reads the value only when the type is Parcelable or Serializable and otherwise throws
        // UnsupportedOperationException; a missing key yields a null error.
        if (Parcelable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
          __error = bundle.get("error") as PhoneAlreadyExistError?
        } else {
          throw UnsupportedOperationException(PhoneAlreadyExistError::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __error = null
      }
      return EditPhoneResultFragmentArgs(__error)
    }
  }
}
