/*
 * Builds the navigation actions that lead out of the survey screen. Each factory in the companion
 * returns a NavDirections that pairs an action id with an argument Bundle. The private constructor
 * leaves the companion as the only way to get them.
 */
package ru.evlarex.dorretro.presentation.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsInput

public class SurveyFragmentDirections private constructor() {
  private data class ActionSurveyToImage(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_survey_to_image

    /**
     * A new Bundle is built on each read, so every caller gets a fresh one holding the current
     * url.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionSurveyToResults(
    public val input: SurveyResultsInput,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_survey_to_results

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle put method from the declared type of SurveyResultsInput: Parcelable
        // comes first and Serializable is the fallback. Any other type throws only when arguments
        // is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SurveyResultsInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SurveyResultsInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(SurveyResultsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSurveyToImage(url: String): NavDirections = ActionSurveyToImage(url)

    public fun actionSurveyToResults(input: SurveyResultsInput): NavDirections =
        ActionSurveyToResults(input)
  }
}
