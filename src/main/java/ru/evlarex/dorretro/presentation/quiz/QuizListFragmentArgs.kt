/*
 * Holds the quiz list's single launchMode argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers treat a missing key as BOTTOM_NAV_TAB and throw when the key is
 * present but holds null. As a result, every instance they return has a non-null mode.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class QuizListFragmentArgs(
  public val launchMode: QuizLaunchMode,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as QuizListFragmentArgs
    if (launchMode != other.launchMode) return false
    return true
  }

  public override fun hashCode(): Int = launchMode.hashCode()

  public override fun toString(): String = "QuizListFragmentArgs(launchMode=$launchMode)"

  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, so a round trip through fromBundle restores this mode instead of
    // falling back to the default.
    result.putSerializable("launchMode", launchMode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizListFragmentArgs {
      // The class loader is set before reading so that the stored enum value can be resolved from
      // the Bundle.
      bundle.setClassLoader(QuizListFragmentArgs::class.java.classLoader)
      val __launchMode : QuizLaunchMode?
      if (bundle.containsKey("launchMode")) {
        if (Parcelable::class.java.isAssignableFrom(QuizLaunchMode::class.java) ||
            Serializable::class.java.isAssignableFrom(QuizLaunchMode::class.java)) {
          // bundle.get returns an untyped object. The nullable cast lets a stored null reach the
          // check below instead of failing here.
          __launchMode = bundle.get("launchMode") as QuizLaunchMode?
        } else {
          throw UnsupportedOperationException(QuizLaunchMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launchMode == null) {
          throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key yields BOTTOM_NAV_TAB, whereas a key that is present with a null value
        // throws above.
        __launchMode = QuizLaunchMode.BOTTOM_NAV_TAB
      }
      return QuizListFragmentArgs(__launchMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizListFragmentArgs {
      val __launchMode : QuizLaunchMode?
      if (savedStateHandle.contains("launchMode")) {
        __launchMode = savedStateHandle["launchMode"]
        if (__launchMode == null) {
          throw IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle: an absent key means the list is a bottom nav tab.
        __launchMode = QuizLaunchMode.BOTTOM_NAV_TAB
      }
      return QuizListFragmentArgs(__launchMode)
    }
  }
}
