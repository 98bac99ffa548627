/*
 * Builds the navigation action from the connection-time screen to the chat screen. The companion
 * factory wraps a draft-based chat input in an action object, and that object's arguments getter
 * packs the input into a Bundle under the "input" key.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput

@StabilityInferred(parameters = 0)
class ChooseConnectionTimeFragmentDirections private constructor() {
  data class ActionConnectionTimeToChat(
    val input: TelemedChatInput.NewChat.FromDraft,
  ) : NavDirections {
    override val actionId: Int = R.id.action_connection_time_to_chat

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle are not kept by
     * this action.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on TelemedChatInput's declared class, not on the runtime subtype. When
        // the class is both Parcelable and Serializable, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          // Reading arguments throws this exception each time if neither interface applies.
          throw UnsupportedOperationException(TelemedChatInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionConnectionTimeToChat(input: TelemedChatInput.NewChat.FromDraft): NavDirections =
      ActionConnectionTimeToChat(input)
  }
}
