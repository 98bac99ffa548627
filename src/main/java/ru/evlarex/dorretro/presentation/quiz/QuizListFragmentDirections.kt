/*
 * Describes the navigation action from the quiz list to a single quiz, putting the quiz id, two
 * flags and the analytics params under fixed keys.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R

public class QuizListFragmentDirections private constructor() {
  public companion object

  public data class ActionQuizListToQuiz(
    public val id: Int,
    public val analyticsParams: QuizAnalyticsParams,
    public val isStartDestination: Boolean = false,
    public val showListOnBackPress: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_quizList_to_quiz

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("isStartDestination", this.isStartDestination)
        result.putBoolean("showListOnBackPress", this.showListOnBackPress)
        // The analytics params go in as Parcelable if their class implements it, otherwise as
        // Serializable. Any other type throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(QuizAnalyticsParams::class.java)) {
          result.putParcelable("analyticsParams", this.analyticsParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizAnalyticsParams::class.java)) {
          result.putSerializable("analyticsParams", this.analyticsParams as Serializable)
        } else {
          throw UnsupportedOperationException(QuizAnalyticsParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
