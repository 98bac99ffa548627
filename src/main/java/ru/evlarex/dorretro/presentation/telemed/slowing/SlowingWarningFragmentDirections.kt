/*
 * Builds the navigation actions that leave the slowing-warning screen: one to operator selection
 * and one to a chat started from a draft. The companion factories return each action as
 * NavDirections. The navigation controller reads actionId to pick the graph action and reads
 * arguments to get a Bundle holding the input under the key "input". The private constructor
 * prevents instances of the outer class.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput

class SlowingWarningFragmentDirections private constructor() {
  data class ActionSlowingWarningToChooseOperator(
    val input: ChooseOperatorInput
  ) : NavDirections {
    override val actionId: Int = R.id.action_slowingWarning_to_chooseOperator
    /**
     * A new Bundle is built on every read. The input is stored as Parcelable when its class
     * implements Parcelable, otherwise as Serializable, and any other type fails with
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseOperatorInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash depend only on input, so two actions with equal inputs compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSlowingWarningToChooseOperator) return false
      if (this.input != other.input) return false
      return true
    }

    override fun hashCode(): Int {
      return input.hashCode()
    }

    override fun toString(): String {
      return "ActionSlowingWarningToChooseOperator(input=$input)"
    }
  }

  data class ActionSlowingWarningToChat(
    val input: TelemedChatInput.NewChat.FromDraft
  ) : NavDirections {
    override val actionId: Int = R.id.action_slowingWarning_to_chat
    /**
     * Built by the same rule as the operator action: a fresh Bundle on every read, with the input
     * under the key "input".
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSlowingWarningToChat) return false
      if (this.input != other.input) return false
      return true
    }

    override fun hashCode(): Int {
      return input.hashCode()
    }

    override fun toString(): String {
      return "ActionSlowingWarningToChat(input=$input)"
    }
  }

  /**
   * These are the factories the fragment calls; callers see only the NavDirections interface, not
   * the concrete action classes.
   */
  companion object {
    fun actionSlowingWarningToChooseOperator(input: ChooseOperatorInput): NavDirections =
        ActionSlowingWarningToChooseOperator(input)

    fun actionSlowingWarningToChat(input: TelemedChatInput.NewChat.FromDraft): NavDirections =
        ActionSlowingWarningToChat(input)
  }
}
