/*
 * Builds the NavDirections the questions screen uses to reach the image viewer, results, file
 * upload and upload rules destinations. Each action is a data class that pairs a fixed R.id action
 * with one argument. Its arguments getter builds a new Bundle on every read, so the receiving
 * screen must read the same key: "url", "input", "limit" or "rules". The outer class has a private
 * constructor and only groups the companion factories and the action classes.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput

public class SymptomatorQuestionsFragmentDirections private constructor() {
  public companion object {
    public fun actionQuestionsToImageViewer(url: String): NavDirections =
        ActionQuestionsToImageViewer(url)

    public fun actionQuestionsToResults(input: SymptomatorResultsInput): NavDirections =
        ActionQuestionsToResults(input)

    /**
     * The limit is passed through unchanged, with no range check here, so a zero or negative value
     * reaches the upload screen as given.
     */
    public fun actionQuestionsToUploadFile(limit: Int): NavDirections = ActionQuestionsToUploadFile(limit)

    public fun actionQuestionsToUploadRules(rules: UploadSymptomatorFileRules):
        NavDirections = ActionQuestionsToUploadRules(rules)
  }

  public data class ActionQuestionsToImageViewer(
    public val url: String,
  ) : NavDirections {
    /**
     * As data classes, two actions with equal arguments compare equal, while actionId is fixed for
     * each class whatever the argument.
     */
    public override val actionId: Int = R.id.action_questions_to_imageViewer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public data class ActionQuestionsToResults(
    public val input: SymptomatorResultsInput,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questions_to_results

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class SymptomatorResultsInput, not on the runtime object,
        // so a Parcelable subtype does not change which branch is taken.
        if (Parcelable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(SymptomatorResultsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionQuestionsToUploadFile(
    public val limit: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questions_to_uploadFile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("limit", this.limit)
        return result
      }
  }

  public data class ActionQuestionsToUploadRules(
    public val rules: UploadSymptomatorFileRules,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questions_to_uploadRules

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UploadSymptomatorFileRules::class.java)) {
          result.putParcelable("rules", this.rules as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UploadSymptomatorFileRules::class.java)) {
          result.putSerializable("rules", this.rules as Serializable)
        } else {
          throw UnsupportedOperationException(UploadSymptomatorFileRules::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
