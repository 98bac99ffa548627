/*
 * Describes navigation from the email screen to the feedback congratulations screen. The companion
 * factory builds a private NavDirections record that holds the destination action id and the
 * values to send. Its arguments getter turns those values into a fresh Bundle each time it is
 * read. Callers see only the NavDirections interface, and the private constructor leaves the
 * factory as the only way to get one.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SentFeedbackParams

class AddEmailForFeedbackFragmentDirections private constructor() {
  /**
   * isUserHadEmailBeforeFlow keeps its default of false because the factory never passes it, so
   * this route always sends false.
   */
  private data class ActionAddEmailForFeedbackFragmentToFeedbackCongratulationsFragment(
    val points: Points?,
    val isUserHadEmailBeforeFlow: Boolean = false,
    val sentFeedbackParams: SentFeedbackParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_addEmailForFeedbackFragment_to_feedbackCongratulationsFragment

        @Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null points value is stored under the key as null rather than left out.
                // Parcelable is tried before Serializable, so a type implementing both goes
                // through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Points::class.java)) {
                    result.putParcelable("points", this.points as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Points::class.java)) {
                    result.putSerializable("points", this.points as Serializable?)
                } else {
                    throw UnsupportedOperationException(Points::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the key is present in every Bundle this getter returns.
                result.putBoolean("isUserHadEmailBeforeFlow", this.isUserHadEmailBeforeFlow)
                if (Parcelable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
                    // Non-null cast, matching the non-null property; the value goes under the same
                    // key that the args class reads.
                    result.putParcelable("sentFeedbackParams", this.sentFeedbackParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
                    result.putSerializable("sentFeedbackParams", this.sentFeedbackParams as Serializable)
                } else {
                    throw UnsupportedOperationException(SentFeedbackParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Takes only points and params; the boolean flag is left at its default.
         */
        fun actionToFeedbackCongratulationsFragment(points: Points?,
                sentFeedbackParams: SentFeedbackParams): NavDirections =
                ActionAddEmailForFeedbackFragmentToFeedbackCongratulationsFragment(points = points,
                sentFeedbackParams = sentFeedbackParams)
    }
}
