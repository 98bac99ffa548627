/*
 * Defines the navigation actions out of the feedback navigator. Each nested class pairs one
 * destination action id with one input value, and packs that value into a Bundle under the key
 * "input" when the navigation library asks for arguments. Callers use the companion factories,
 * which return the classes typed only as NavDirections. Equality and hashing rest on the input
 * alone, so two actions with equal inputs compare equal.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqInput

class FeedbackNavigatorFragmentDirections {

    public class ActionFeedbackNavigatorToFeedbackChat(
        public val input: AppFeedbackInput.NewChat,
    ) : NavDirections {

        public override val actionId: Int = R.id.action_feedback_navigator_to_feedback_chat

        /**
         * The Bundle is built anew on each read. The input is stored as Parcelable if
         * AppFeedbackInput.Chat's class implements Parcelable, otherwise as Serializable. If that
         * class is neither, the getter throws UnsupportedOperationException.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppFeedbackInput.Chat::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${AppFeedbackInput.Chat::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFeedbackNavigatorToFeedbackChat) return false
            if (this.input != other.input) return false
            return true
        }

        /**
         * The hash comes from input only, which matches equals comparing input alone.
         */
        public override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        public override fun toString(): String =
            "ActionFeedbackNavigatorToFeedbackChat(input=${this.input})"
    }

    public class ActionNavigatorToFaq(
        public val input: FeedbackFaqInput,
    ) : NavDirections {

        public override val actionId: Int = R.id.action_navigator_to_faq

        /**
         * This makes the same storage choice as the chat action, but it checks FeedbackFaqInput
         * itself; the destination must read the same "input" key.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FeedbackFaqInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeedbackFaqInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${FeedbackFaqInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavigatorToFaq) return false
            if (this.input != other.input) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        public override fun toString(): String = "ActionNavigatorToFaq(input=${this.input})"
    }

    public companion object {
        /**
         * This is the factory for the chat action; its declared return type hides the concrete
         * class.
         */
        public fun actionFeedbackNavigatorToFeedbackChat(input: AppFeedbackInput.NewChat): NavDirections =
            ActionFeedbackNavigatorToFeedbackChat(input)

        public fun actionNavigatorToFaq(input: FeedbackFaqInput): NavDirections =
            ActionNavigatorToFaq(input)
    }
}
