/*
 * Carries the required chat input for the feedback chat fragment to and from a Bundle under the
 * "input" key. toBundle stores it as a Parcelable. fromBundle rebuilds the args and throws if the
 * key is missing or holds null.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput

data class FeedbackChatFragmentArgs(
  val input: AppFeedbackInput.Chat,
) : NavArgs {
  /** The same "input" key that fromBundle reads. */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("input", input)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackChatFragmentArgs {
      // The class loader is set before reading so that the Parcelable can be rebuilt as the app's
      // Chat type.
      bundle.setClassLoader(FeedbackChatFragmentArgs::class.java.classLoader)
      val input : AppFeedbackInput.Chat?
      if (bundle.containsKey("input")) {
        // Chat is already Parcelable because toBundle calls putParcelable with it, so the
        // exception branch below cannot be reached.
        if (Parcelable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java) ||
            Serializable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java)) {
          input = bundle.get("input") as AppFeedbackInput.Chat?
        } else {
          throw UnsupportedOperationException(AppFeedbackInput.Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return FeedbackChatFragmentArgs(input)
    }
  }
}
