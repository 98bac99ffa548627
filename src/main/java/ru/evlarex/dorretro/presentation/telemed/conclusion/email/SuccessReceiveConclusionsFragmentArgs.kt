/*
 * Holds the two arguments the result screen needs and rebuilds them from a Bundle, throwing
 * IllegalArgumentException when either key is absent.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessReceiveConclusionsFragmentArgs(
  val email: String,
  val isConclusionSent: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessReceiveConclusionsFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = SuccessReceiveConclusionsFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A key that is present but holds null is rejected like a missing one, because email is
        // non-null in the data class.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __isConclusionSent : Boolean
      if (bundle.containsKey("isConclusionSent")) {
        // The boolean needs no null check, unlike the string: getBoolean always yields a primitive
        // value.
        __isConclusionSent = bundle.getBoolean("isConclusionSent")
      } else {
        throw IllegalArgumentException("Required argument \"isConclusionSent\" is missing and does not have an android:defaultValue")
      }
      return SuccessReceiveConclusionsFragmentArgs(__email, __isConclusionSent)
    }
  }
}
