/*
 * Rebuilds the FAQ screen's navigation argument, a single required FeedbackFaqInput stored under
 * the key "input", from either a Bundle or a SavedStateHandle. Both paths apply the same rules: a
 * missing key or a null value throws IllegalArgumentException, and an input type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FeedbackFaqFragmentArgs(
  val input: FeedbackFaqInput,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackFaqFragmentArgs {
      // Setting this class's loader lets the Bundle find the FeedbackFaqInput class when it
      // unparcels the stored value.
      bundle.setClassLoader(FeedbackFaqFragmentArgs::class.java.classLoader)
      val __input : FeedbackFaqInput?
      if (bundle.containsKey("input")) {
        // FeedbackFaqInput is Parcelable, so this check passes and the raw value is cast; a stored
        // value of another type fails the cast with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(FeedbackFaqInput::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackFaqInput::class.java)) {
          __input = bundle.get("input") as FeedbackFaqInput?
        } else {
          throw UnsupportedOperationException(FeedbackFaqInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return FeedbackFaqFragmentArgs(__input)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackFaqFragmentArgs {
      if (!savedStateHandle.contains("input")) {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      // The type check runs before the read so an unsupported type fails here just as it does in
      // fromBundle.
      if (!Parcelable::class.java.isAssignableFrom(FeedbackFaqInput::class.java) &&
          !Serializable::class.java.isAssignableFrom(FeedbackFaqInput::class.java)) {
        throw UnsupportedOperationException(FeedbackFaqInput::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __input = savedStateHandle.get<FeedbackFaqInput?>("input")
          ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
      return FeedbackFaqFragmentArgs(__input)
    }
  }
}
