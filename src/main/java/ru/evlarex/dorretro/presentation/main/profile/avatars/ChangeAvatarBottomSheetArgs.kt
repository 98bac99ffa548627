/*
 * Holds the navigation argument for the change-avatar sheet and rebuilds it from a Bundle.
 * fromBundle requires an "input" entry whose class implements Parcelable or Serializable and whose
 * value is non-null, and throws otherwise.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChangeAvatarBottomSheetArgs(val input: ChangeAvatarInput) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeAvatarBottomSheetArgs {
      // Sets the bundle's class loader so the stored Parcelable or Serializable input can be
      // unmarshalled with this app's classes.
      bundle.classLoader = ChangeAvatarBottomSheetArgs::class.java.classLoader
      val __input: ChangeAvatarInput?
      if (bundle.containsKey("input")) {
        // Checked by reflection at runtime; a missing key, a null value or an unsupported type
        // each throws before the args object is built.
        if (Parcelable::class.java.isAssignableFrom(ChangeAvatarInput::class.java) || Serializable::class.java.isAssignableFrom(
            ChangeAvatarInput::class.java
          )
        ) {
          __input = bundle.get("input") as ChangeAvatarInput?
          if (__input == null) {
            throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ChangeAvatarInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ChangeAvatarBottomSheetArgs(__input)
    }
  }
}
