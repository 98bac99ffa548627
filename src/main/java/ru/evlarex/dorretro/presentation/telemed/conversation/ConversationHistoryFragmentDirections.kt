/*
 * Builds the navigation actions that leave the conversation history screen, with one NavDirections
 * class per destination. Each pairs a fixed action id from R.id with a Bundle of its arguments.
 * The companion factories return these classes typed as NavDirections, and the Bundle is built
 * anew on every read of arguments rather than stored.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData

@StabilityInferred(parameters = 0)
class ConversationHistoryFragmentDirections private constructor() {
  data class ActionConversationsToConclusion(
    val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionConversationsToConclusion

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  /**
   * rating defaults to 0 and is always written under the rating key, so a reader of the bundle
   * finds it even when the caller omits it.
   */
  data class ActionConversationsToFeedback(
    val uuid: String,
    val conversationRole: ConversationRole,
    val rating: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.actionConversationsToFeedback

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The branch is chosen by the class of ConversationRole, not by the value; if it
        // implements neither interface, reading arguments throws UnsupportedOperationException
        // instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putParcelable("conversationRole", this.conversationRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putSerializable("conversationRole", this.conversationRole as Serializable)
        } else {
          throw UnsupportedOperationException(ConversationRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("rating", this.rating)
        return result
      }
  }

  data class ActionConversationsToFilters(
    val input: ConversationFiltersInitialData
  ) : NavDirections {
    /**
     * The filters and chat actions both use the key input, each in its own bundle.
     */
    override val actionId: Int = R.id.actionConversationsToFilters

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConversationFiltersInitialData::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationFiltersInitialData::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(ConversationFiltersInitialData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionConversationsToChat(
    val input: TelemedChatInput.ExistedChat
  ) : NavDirections {
    override val actionId: Int = R.id.action_conversations_to_chat

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the parent TelemedChatInput while the value is an ExistedChat; the cast
        // to Parcelable or Serializable then applies to the ExistedChat instance.
        if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(TelemedChatInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory forwards its parameters unchanged into the matching action class.
     */
    fun actionConversationsToConclusion(uuid: String): NavDirections =
        ActionConversationsToConclusion(uuid)

    fun actionConversationsToFeedback(
      uuid: String,
      conversationRole: ConversationRole,
      rating: Int = 0,
    ): NavDirections = ActionConversationsToFeedback(uuid, conversationRole, rating)

    fun actionConversationsToFilters(input: ConversationFiltersInitialData): NavDirections =
        ActionConversationsToFilters(input)

    fun actionConversationsToChat(input: TelemedChatInput.ExistedChat): NavDirections =
        ActionConversationsToChat(input)
  }
}
