/*
 * Builds the NavDirections for the two moves out of the feedback-creation screen. One goes to the
 * congratulations screen with a role and a rating, and the other goes to the add-favorite
 * suggestion screen with an AddFavoriteSuggestInput. Each direction pairs a fixed action id with a
 * Bundle that is built afresh on every read of arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestInput

/**
 * The private constructor means callers obtain directions only through the companion functions.
 */
class TelemedCreateFeedbackFragmentDirections private constructor() {
  data class ActionCreateFeedbackToCongratulations(
    val conversationRole: ConversationRole,
    val rating: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createFeedback_to_congratulations

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable on the class itself, so one branch is fixed
        // for all values, and enums take the Serializable one.
        if (Parcelable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putParcelable("conversationRole", this.conversationRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putSerializable("conversationRole", this.conversationRole as Serializable)
        } else {
          throw UnsupportedOperationException(ConversationRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isRate is written as a constant and is not a constructor property, so the data class
        // equals compares only conversationRole and rating.
        result.putBoolean("isRate", false)
        result.putInt("rating", this.rating)
        return result
      }

    // isRate is always false; 1237 is the hash code of false
    override fun hashCode(): Int = (conversationRole.hashCode() * 31 + 1237) * 31 + rating

    /**
     * Lists isRate=false so that the string matches what arguments puts in the Bundle.
     */
    override fun toString(): String =
        "ActionCreateFeedbackToCongratulations(conversationRole=$conversationRole, isRate=false, rating=$rating)"
  }

  data class ActionCreateFeedbackToAddFavoriteSuggest(
    val input: AddFavoriteSuggestInput,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createFeedback_to_AddFavoriteSuggest

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This uses the same selection as for conversationRole. The throw fires only if
        // AddFavoriteSuggestInput is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(AddFavoriteSuggestInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only actionId and arguments.
     */
    fun actionCreateFeedbackToCongratulations(conversationRole: ConversationRole, rating: Int): NavDirections =
        ActionCreateFeedbackToCongratulations(conversationRole, rating)

    fun actionCreateFeedbackToAddFavoriteSuggest(input: AddFavoriteSuggestInput): NavDirections =
        ActionCreateFeedbackToAddFavoriteSuggest(input)
  }
}
