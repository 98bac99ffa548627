/*
 * Rebuilds the results screen's navigation arguments from either a Bundle or a SavedStateHandle,
 * reading both under the key "input". Each factory throws IllegalArgumentException when that key
 * is absent or maps to null, so a constructed instance always carries a non-null input.
 */
package ru.evlarex.dorretro.presentation.survey.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SurveyResultsFragmentArgs(
  val input: SurveyResultsInput,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SurveyResultsFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app classes such as SurveyResultsInput
      // when it is read.
      bundle.setClassLoader(SurveyResultsFragmentArgs::class.java.classLoader)
      val __input : SurveyResultsInput?
      if (bundle.containsKey("input")) {
        // The type is checked before reading; if SurveyResultsInput is neither Parcelable nor
        // Serializable, the factory throws UnsupportedOperationException instead.
        if (Parcelable::class.java.isAssignableFrom(SurveyResultsInput::class.java) ||
            Serializable::class.java.isAssignableFrom(SurveyResultsInput::class.java)) {
          __input = bundle.get("input") as SurveyResultsInput?
        } else {
          throw UnsupportedOperationException(SurveyResultsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SurveyResultsFragmentArgs(__input)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyResultsFragmentArgs {
      val __input : SurveyResultsInput?
      if (savedStateHandle.contains("input")) {
        // No class-loader step is needed here; the stored value is cast through the generic getter
        // to SurveyResultsInput?.
        __input = savedStateHandle["input"]
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SurveyResultsFragmentArgs(__input)
    }
  }
}
