/*
 * Builds the two navigation actions that leave the operator-choice screen. Each action pairs a
 * fixed destination id with a Bundle that holds its input under the key "input". The companion
 * functions create the actions and return them as NavDirections. The time-choice action needs a
 * non-null input, while the chat action accepts null.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeInput

/**
 * Only holds the nested action types and the companion, and the private constructor stops it from
 * being instantiated.
 */
class ChooseOperatorFragmentDirections private constructor() {
  data class ActionChooseOperatorToChooseTime(
    public val input: ChooseConnectionTimeInput,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseOperator_to_chooseTime

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The getter builds a new Bundle each time arguments is read, so a caller that changes one
        // Bundle does not affect the action.
        if (Parcelable::class.java.isAssignableFrom(ChooseConnectionTimeInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseConnectionTimeInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseConnectionTimeInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionChooseOperatorToChat(
    public val input: TelemedChatInput?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseOperator_to_chat

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          // The nullable cast lets a null input through in either branch, so the Bundle ends up
          // with the "input" key mapped to null.
          result.putParcelable("input", this.input as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
          result.putSerializable("input", this.input as Serializable?)
        } else {
          throw UnsupportedOperationException(TelemedChatInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionChooseOperatorToChooseTime(input: ChooseConnectionTimeInput): NavDirections =
        ActionChooseOperatorToChooseTime(input)

    public fun actionChooseOperatorToChat(input: TelemedChatInput?): NavDirections =
        ActionChooseOperatorToChat(input)
  }
}
