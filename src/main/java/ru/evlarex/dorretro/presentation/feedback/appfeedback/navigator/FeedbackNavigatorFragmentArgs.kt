/*
 * Converts the fragment's one required argument, "input", between this typed holder and a Bundle
 * or a SavedStateHandle. toBundle stores it as Parcelable or as Serializable, depending on which
 * interface the declared FeedbackNavigatorInput class implements. fromBundle and
 * fromSavedStateHandle read the same key back. Both throw IllegalArgumentException when the key is
 * missing or holds null, and UnsupportedOperationException when the type implements neither
 * interface.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FeedbackNavigatorFragmentArgs(
  public val input: FeedbackNavigatorInput
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made against the declared class, not the runtime instance, and Parcelable wins
    // when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
      result.putParcelable("input", this.input as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
      result.putSerializable("input", this.input as Serializable)
    } else {
      // Throws instead of returning a Bundle that lacks the "input" key.
      throw UnsupportedOperationException(FeedbackNavigatorInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedbackNavigatorFragmentArgs {
      // Sets this class's loader on the bundle so a stored Parcelable can be unmarshalled with the
      // app's classes.
      bundle.setClassLoader(FeedbackNavigatorFragmentArgs::class.java.classLoader)
      val __input : FeedbackNavigatorInput?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
          // The nullable cast lets a stored null reach the check below, while a value of another
          // type throws ClassCastException.
          __input = bundle.get("input") as FeedbackNavigatorInput?
        } else {
          throw UnsupportedOperationException(FeedbackNavigatorInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case.
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return FeedbackNavigatorFragmentArgs(__input)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackNavigatorFragmentArgs {
      // Presence is checked before type support, so a missing key is always reported as missing.
      if (!savedStateHandle.contains("input")) {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java) &&
          !Serializable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
        throw UnsupportedOperationException(FeedbackNavigatorInput::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // get gives null for a stored null, and the elvis turns that into the non-null error.
      val __input = savedStateHandle.get<FeedbackNavigatorInput?>("input")
          ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
      return FeedbackNavigatorFragmentArgs(__input)
    }
  }
}
