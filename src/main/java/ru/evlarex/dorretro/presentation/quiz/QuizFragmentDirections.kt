/*
 * Describes the two navigation actions that leave the quiz screen. Each action is a NavDirections
 * value that pairs a fixed action id with a Bundle built from its constructor fields.
 * ActionQuizToResult carries the quiz id, a light flag, the result, the analytics params and an
 * optional share object, while ActionQuizToQuizList carries only the launch mode. The Bundle is
 * rebuilt on every read of arguments, so the destination receives the values captured at
 * construction.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.dorretro.R

/**
 * The private constructor means this type only groups the nested action classes and is never
 * instantiated.
 */
class QuizFragmentDirections private constructor() {
  public companion object

  public data class ActionQuizToResult(
    public val quizId: Int,
    public val isLight: Boolean,
    public val result: QuizResult,
    public val analyticsParams: QuizResultAnalyticsParams,
    public val share: QuizShare?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_quiz_to_result

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("quizId", this.quizId)
        result.putBoolean("isLight", this.isLight)
        // Each object-typed argument picks its Bundle method by checking its class at runtime,
        // Parcelable first and then Serializable. Any other type throws
        // UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(QuizResult::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizResult::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(QuizResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java)) {
          result.putParcelable("analyticsParams", this.analyticsParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizResultAnalyticsParams::class.java))
            {
          result.putSerializable("analyticsParams", this.analyticsParams as Serializable)
        } else {
          throw UnsupportedOperationException(QuizResultAnalyticsParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // share is nullable, so it is stored without a non-null cast. A null share puts a null
        // value under the "share" key rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(QuizShare::class.java)) {
          result.putParcelable("share", this.share)
        } else if (Serializable::class.java.isAssignableFrom(QuizShare::class.java)) {
          result.putSerializable("share", this.share as Serializable?)
        } else {
          throw UnsupportedOperationException(QuizShare::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionQuizToQuizList(
    public val launchMode: QuizLaunchMode,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_quiz_to_quizList

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // QuizLaunchMode is an enum, and Java enums implement Serializable, so the Serializable
        // branch is the one taken here.
        if (Parcelable::class.java.isAssignableFrom(QuizLaunchMode::class.java)) {
          result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizLaunchMode::class.java)) {
          result.putSerializable("launchMode", this.launchMode as Serializable)
        }
        return result
      }
  }
}
