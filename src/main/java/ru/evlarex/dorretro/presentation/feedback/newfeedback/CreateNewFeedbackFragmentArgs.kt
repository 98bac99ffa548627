/*
 * Wraps the single required CreateNewFeedbackParams argument of a navigation destination and moves
 * it into and out of a Bundle. fromBundle rejects a missing or null value instead of supplying a
 * default.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CreateNewFeedbackFragmentArgs(
  public val param: CreateNewFeedbackParams,
) : NavArgs {
  /** The same "param" key that fromBundle reads. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("param", this.param)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateNewFeedbackFragmentArgs {
      // The class loader is set before reading so the Parcelable value can be unmarshalled into
      // this app's classes.
      bundle.setClassLoader(CreateNewFeedbackFragmentArgs::class.java.classLoader)
      val __param : CreateNewFeedbackParams?
      if (bundle.containsKey("param")) {
        // CreateNewFeedbackParams implements Parcelable, so this check passes and the exception
        // branch is not reached for the current type.
        if (Parcelable::class.java.isAssignableFrom(CreateNewFeedbackParams::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateNewFeedbackParams::class.java)) {
          __param = bundle.get("param") as CreateNewFeedbackParams?
        } else {
          throw UnsupportedOperationException(CreateNewFeedbackParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is below.
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return CreateNewFeedbackFragmentArgs(__param)
    }
  }
}
