/*
 * Describes the navigation action from this screen to examinations. actionId selects the
 * destination, and arguments packs the input into a Bundle under the key "input". The companion
 * factory returns the action typed as NavDirections, for use with a nav controller.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput

class PregnancyWeekFragmentDirections {
    data class ActionPregnancyWeekToExaminations(
        val input: ExaminationsInput,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_pregnancy_week_to_examinations

        /**
         * Each read builds a fresh Bundle, so any type error surfaces when the navigator asks for
         * arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces goes through
                // putParcelable; Serializable is used only as a fallback.
                if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${ExaminationsInput::class.java.name} must implement" +
                            " Parcelable or Serializable or must be an Enum.",
                    )
                }

                return result
            }
    }

    companion object {
        fun actionPregnancyWeekToExaminations(input: ExaminationsInput): NavDirections =
            ActionPregnancyWeekToExaminations(input)
    }
}
