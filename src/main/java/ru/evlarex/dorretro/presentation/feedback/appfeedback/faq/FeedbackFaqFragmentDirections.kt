/*
 * Describes the one navigation action from the FAQ screen to the feedback chat, carrying an
 * AppFeedbackInput.NewChat. The companion factory builds an ActionFeedbackFaqToFeedbackChat, whose
 * actionId and arguments Bundle the navigation controller reads. Equality and hashing depend only
 * on the input, so two actions with equal inputs compare equal.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput

/**
 * The private constructor leaves this class as a holder for the action class and its factory.
 */
class FeedbackFaqFragmentDirections private constructor() {
  class ActionFeedbackFaqToFeedbackChat(
    val input: AppFeedbackInput.NewChat,
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedbackFaq_to_feedbackChat

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        // Parcelable is tried before Serializable, and the value goes under the key "input"; if
        // neither interface applies, the getter throws.
        if (Parcelable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(AppFeedbackInput.Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !== null && this::class.java == other::class.java) {
        other as ActionFeedbackFaqToFeedbackChat
        if (this.input != other.input) {
          return false
        }
      } else {
        return false
      }
      return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = ("ActionFeedbackFaqToFeedbackChat(input=$input)")
  }

  companion object {
    fun actionFeedbackFaqToFeedbackChat(input: AppFeedbackInput.NewChat): NavDirections =
        FeedbackFaqFragmentDirections.ActionFeedbackFaqToFeedbackChat(input)
  }
}
