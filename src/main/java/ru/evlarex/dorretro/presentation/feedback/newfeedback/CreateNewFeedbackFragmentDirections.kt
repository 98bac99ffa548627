/*
 * Describes the four navigation actions that leave the create-new-feedback screen. Each action is
 * a NavDirections that pairs an action id from R with a Bundle of its arguments. The companion
 * functions build these actions, and the navigation library reads actionId and arguments from
 * them. The private constructor makes the outer class a namespace only. Arguments are written
 * under fixed string keys, and each destination must read them back under the same names.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.R

public class CreateNewFeedbackFragmentDirections private constructor() {
  /**
   * The constructor takes the flag in second position, while the companion factory puts it last.
   */
  public data class ActionCreateNewFeedbackFragmentToFeedbackCongratulationsFragment(
    public val points: Points?,
    public val isUserHadEmailBeforeFlow: Boolean = true,
    public val sentFeedbackParams: SentFeedbackParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createNewFeedbackFragment_to_feedbackCongratulationsFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Points is stored as Parcelable or Serializable, depending on which interface its class
        // implements. A null points is still written, so the destination finds the key present
        // with a null value.
        if (Parcelable::class.java.isAssignableFrom(Points::class.java)) {
          result.putParcelable("points", this.points as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Points::class.java)) {
          result.putSerializable("points", this.points as Serializable?)
        } else {
          // If Points implemented neither interface, this would fail when the arguments are read
          // at navigation time, not at compile time.
          throw UnsupportedOperationException(Points::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isUserHadEmailBeforeFlow", this.isUserHadEmailBeforeFlow)
        // SentFeedbackParams is written the same way, but it is cast without a null check because
        // the property is non-null.
        if (Parcelable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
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

  /**
   * Carries only the sent-feedback parameters, under the same "sentFeedbackParams" key that the
   * congratulations action uses.
   */
  public data class ActionCreateNewFeedbackFragmentToAddEmailForFeedbackFragment(
    public val sentFeedbackParams: SentFeedbackParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createNewFeedbackFragment_to_addEmailForFeedbackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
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

  /**
   * Both search-result actions pass a nullable String. putString stores a null as a present key
   * with a null value.
   */
  public data class ActionCreateNewFeedbackFragmentToClinicSearchResultsFragment(
    public val currentClinic: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createNewFeedbackFragment_to_clinicSearchResultsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentClinic", this.currentClinic)
        return result
      }
  }

  public data class ActionCreateNewFeedbackFragmentToDocSearchResultsFragment(
    public val currentDoctor: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createNewFeedbackFragment_to_docSearchResultsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentDoctor", this.currentDoctor)
        return result
      }
  }

  public companion object {
    /**
     * The parameters are reordered into the constructor order so the defaulted flag can come last.
     * For example, a call with only points and params produces isUserHadEmailBeforeFlow = true.
     */
    public fun actionCreateNewFeedbackFragmentToFeedbackCongratulationsFragment(
      points: Points?,
      sentFeedbackParams: SentFeedbackParams,
      isUserHadEmailBeforeFlow: Boolean = true,
    ): NavDirections = ActionCreateNewFeedbackFragmentToFeedbackCongratulationsFragment(points,
        isUserHadEmailBeforeFlow, sentFeedbackParams)

    public fun actionCreateNewFeedbackFragmentToAddEmailForFeedbackFragment(sentFeedbackParams: SentFeedbackParams):
        NavDirections = ActionCreateNewFeedbackFragmentToAddEmailForFeedbackFragment(sentFeedbackParams)

    public fun actionCreateNewFeedbackFragmentToClinicSearchResultsFragment(currentClinic: String?): NavDirections =
        ActionCreateNewFeedbackFragmentToClinicSearchResultsFragment(currentClinic)

    public fun actionCreateNewFeedbackFragmentToDocSearchResultsFragment(currentDoctor: String?): NavDirections =
        ActionCreateNewFeedbackFragmentToDocSearchResultsFragment(currentDoctor)
  }
}
