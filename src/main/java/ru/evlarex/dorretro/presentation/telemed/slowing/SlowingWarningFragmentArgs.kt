/*
 * Rebuilds this fragment's single required argument, input, either from a SavedStateHandle or from
 * a Bundle under the key "input". Both paths throw IllegalArgumentException when the key is absent
 * or its value is null, so any returned instance holds a non-null input.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SlowingWarningFragmentArgs(val input: SlowingWarningInput) : NavArgs {
  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SlowingWarningFragmentArgs {
      val __input : SlowingWarningInput?
      if (savedStateHandle.contains("input")) {
        // A key that is present but holds null is rejected rather than treated as missing.
        __input = savedStateHandle["input"]
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" of type SlowingWarningInput does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SlowingWarningFragmentArgs(__input)
    }

    @JvmStatic
    fun fromBundle(bundle: Bundle): SlowingWarningFragmentArgs {
      // The class loader is set before reading so the stored input object can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(SlowingWarningFragmentArgs::class.java.classLoader)
      val __input : SlowingWarningInput?
      if (bundle.containsKey("input")) {
        // A value is read only when SlowingWarningInput is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown even if the key is present.
        if (Parcelable::class.java.isAssignableFrom(SlowingWarningInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
          __input = bundle.get("input") as SlowingWarningInput?
        } else {
          throw UnsupportedOperationException(SlowingWarningInput::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SlowingWarningFragmentArgs(__input)
    }
  }
}
