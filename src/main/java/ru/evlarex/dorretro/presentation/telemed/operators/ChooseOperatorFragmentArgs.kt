/*
 * Carries the one required ChooseOperatorInput argument between a navigation call and the
 * receiving screen. toBundle writes it under the key "input". The two factories read it back from
 * a Bundle or from a SavedStateHandle. Both factories throw IllegalArgumentException when the key
 * is absent or holds null. ChooseOperatorInput is Parcelable, so the Parcelable branches are the
 * ones taken.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChooseOperatorFragmentArgs(
  public val input: ChooseOperatorInput,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test checks the declared class, not the value, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
      result.putParcelable("input", this.input as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
      result.putSerializable("input", this.input as Serializable)
    } else {
      throw UnsupportedOperationException(ChooseOperatorInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseOperatorFragmentArgs {
      val __input : ChooseOperatorInput?
      if (savedStateHandle.contains("input")) {
        __input = savedStateHandle["input"]
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ChooseOperatorFragmentArgs(__input)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseOperatorFragmentArgs {
      // The class loader is set before reading so the stored Parcelable can be rebuilt as its own
      // class.
      bundle.setClassLoader(ChooseOperatorFragmentArgs::class.java.classLoader)
      val __input : ChooseOperatorInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(ChooseOperatorInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
          __input = bundle.get("input") as ChooseOperatorInput?
        } else {
          throw UnsupportedOperationException(ChooseOperatorInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ChooseOperatorFragmentArgs(__input)
    }
  }
}
