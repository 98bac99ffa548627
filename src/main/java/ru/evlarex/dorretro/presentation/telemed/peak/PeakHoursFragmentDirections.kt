/*
 * Describes the two navigation moves out of the peak-hours destination, each pairing an action id
 * with a Bundle holding its input under the key "input". PeakHoursFragment builds these and hands
 * them to the nav controller. The arguments getter stores the input as Parcelable if the checked
 * type is Parcelable, else as Serializable, else throws UnsupportedOperationException.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput

class PeakHoursFragmentDirections private constructor() {
    companion object
    data class ActionPeakHoursToChat(
        val input: TelemedChatInput.NewChat.FromDraft
    ) : NavDirections {
        /**
         * The nav controller resolves this id against the actions of the current destination.
         */
        override val actionId: Int = R.id.action_peak_hours_to_chat

        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so each caller gets its own
                // instance.
                val result = Bundle()
                // The check is made on TelemedChatInput, the parent of the field's FromDraft type,
                // so the cast below relies on FromDraft inheriting that interface.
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

    data class ActionPeakHoursToChooseOperator(
        val input: ChooseOperatorInput
    ) : NavDirections {
        override val actionId: Int = R.id.action_peak_hours_to_choose_operator

        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When ChooseOperatorInput implements both interfaces, Parcelable wins, since the
                // Serializable branch is tried only after this one fails.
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
    }
}
