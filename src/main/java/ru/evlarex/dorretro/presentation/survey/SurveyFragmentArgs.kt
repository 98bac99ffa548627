/*
 * Rebuilds the survey screen's required input argument from either a Bundle or a SavedStateHandle,
 * and fails fast instead of returning a partial object. Both paths need the input key to be
 * present and non-null, and they throw IllegalArgumentException otherwise.
 */
package ru.evlarex.dorretro.presentation.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class SurveyFragmentArgs(
  public val input: SurveyInput,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SurveyFragmentArgs {
      // Sets the class loader so that a custom Parcelable or Serializable value can be
      // unmarshalled when it is read below.
      bundle.setClassLoader(SurveyFragmentArgs::class.java.classLoader)
      val __input : SurveyInput?
      if (bundle.containsKey("input")) {
        // The type check happens before the read: if SurveyInput were neither Parcelable nor
        // Serializable, the read is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SurveyInput::class.java) ||
            Serializable::class.java.isAssignableFrom(SurveyInput::class.java)) {
          __input = bundle.get("input") as SurveyInput?
        } else {
          throw UnsupportedOperationException(SurveyInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SurveyFragmentArgs(__input)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyFragmentArgs {
      val __input : SurveyInput?
      if (savedStateHandle.contains("input")) {
        // Unlike fromBundle, this path makes no class-loader or type check; the stored value is
        // taken as is and checked only for null.
        __input = savedStateHandle["input"]
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SurveyFragmentArgs(__input)
    }
  }
}
