/*
 * Carries the navigator screen's one required argument, "input", between Bundle, SavedStateHandle
 * and this data class. toBundle writes it as Parcelable or Serializable, whichever NavigatorInput
 * implements. fromBundle and fromSavedStateHandle read it back under the same "input" key, so that
 * key has to stay identical in all three methods. Both readers throw IllegalArgumentException when
 * the key is absent or holds null.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NavigatorFragmentArgs(
  val input: NavigatorInput,
) : NavArgs {

  fun toBundle(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
      } else {
          // This is reached only when NavigatorInput implements neither interface.
          throw UnsupportedOperationException(NavigatorInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  companion object {

      @JvmStatic

      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigatorFragmentArgs {

          val __input : NavigatorInput?

          if (savedStateHandle.contains("input")) {

              // There is no default here, so a stored null reaches the check below and fails.
              __input = savedStateHandle["input"]

              if (__input == null) {

                  throw IllegalArgumentException("Argument \"input\" of type NavigatorInput does not support null values")

              }

          } else {

              throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")

          }

          return NavigatorFragmentArgs(__input)

      }

    @JvmStatic
    fun fromBundle(bundle: Bundle): NavigatorFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be unmarshalled
      // using the app's classes.
      bundle.setClassLoader(NavigatorFragmentArgs::class.java.classLoader)
      val input: NavigatorInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(NavigatorInput::class.java) || Serializable::class.java.isAssignableFrom(NavigatorInput::class.java)
        ) {
          // A stored value of another type fails this cast with ClassCastException, not with the
          // argument errors below.
          input = bundle.get("input") as NavigatorInput?
        } else {
          throw UnsupportedOperationException(NavigatorInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return NavigatorFragmentArgs(input)
    }
  }
}
