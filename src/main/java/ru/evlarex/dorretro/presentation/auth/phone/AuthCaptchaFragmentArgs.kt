/*
 * Turns the captcha screen's navigation arguments into a typed holder with one required phone
 * string, read either from a Bundle or from a SavedStateHandle. Both readers fail with
 * IllegalArgumentException when the key is absent or its value is null.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthCaptchaFragmentArgs(public val phone: String) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthCaptchaFragmentArgs {
      // Sets the class loader before any read so values stored in the bundle are resolved with
      // this app's classes.
      bundle.classLoader = AuthCaptchaFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return AuthCaptchaFragmentArgs(__phone)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthCaptchaFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        // The key is known to exist here, so null means an explicit null value.
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return AuthCaptchaFragmentArgs(__phone)
    }
  }
}
