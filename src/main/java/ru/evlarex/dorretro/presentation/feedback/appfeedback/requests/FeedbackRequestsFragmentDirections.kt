/*
 * Builds navigation directions for the two actions that leave the feedback requests screen: one to
 * the navigator and one to an existing chat. Callers get each direction only as a NavDirections
 * from the companion factories, because the constructor and the nested classes are private. Each
 * direction carries one input object. Its arguments getter packs that object into a fresh Bundle
 * under the key "input", choosing Parcelable or Serializable storage by a runtime type check. The
 * same input alone decides equality and the hash code.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput.Chat
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput.ExistedChat
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorInput

class FeedbackRequestsFragmentDirections private constructor() {
  private class ActionRequestsToNavigator(
    public val input: FeedbackNavigatorInput,
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action that this direction triggers.
     */
    override val actionId: Int = R.id.action_requests_to_navigator

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable is tried first,
        // so a type implementing both interfaces is stored as Parcelable. A type implementing
        // neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigatorInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(FeedbackNavigatorInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two directions are equal when they are of the same class and hold equal input, so two
     * navigator directions with equal FeedbackNavigatorInput values compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionRequestsToNavigator

      if (input != other.input) return false

      return true
    }

    public override fun hashCode(): Int {
      // Derived from input alone, which keeps it consistent with equals.
      var result = input.hashCode()
      return result
    }

    public override fun toString(): String = "ActionRequestsToNavigator(input=$input)"
  }

  private class ActionFeedbackRequestsToFeedbackChat(
    public val input: ExistedChat,
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedbackRequests_to_feedbackChat

    /**
     * Recomputed on every access, with input stored under "input" using the same
     * Parcelable-then-Serializable choice as the navigator action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionFeedbackRequestsToFeedbackChat

      if (input != other.input) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = input.hashCode()
      return result
    }

    public override fun toString(): String = "ActionFeedbackRequestsToFeedbackChat(input=$input)"
  }

  /**
   * Only these factories create the directions; FeedbackRequestsFragment calls both, using inputs
   * it builds from each route.
   */
  public companion object {
    public fun actionRequestsToNavigator(input: FeedbackNavigatorInput): NavDirections =
        ActionRequestsToNavigator(input)

    public fun actionFeedbackRequestsToFeedbackChat(input: ExistedChat):
        NavDirections = ActionFeedbackRequestsToFeedbackChat(input)
  }
}
