/*
 * Reads the required phone argument from a Bundle or from a SavedStateHandle. Both paths throw
 * IllegalArgumentException when the "phone" key is missing, or when it is present but holds null,
 * so an instance always carries a non-null phone.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddPhoneCaptchaFragmentArgs(
  val phone: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPhoneCaptchaFragmentArgs {
      // The class loader is set before reading so that any parcelled values in the bundle can be
      // resolved.
      bundle.classLoader = AddPhoneCaptchaFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return AddPhoneCaptchaFragmentArgs(__phone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPhoneCaptchaFragmentArgs {
      // Follows the same rules as fromBundle, with no class loader step.
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return AddPhoneCaptchaFragmentArgs(__phone)
    }
  }
}
