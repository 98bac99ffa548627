/*
 * Describes the move from peak hours to the questions screen as a NavDirections value carrying
 * SymptomatorParams. Each read of arguments builds a new Bundle with params under the "params"
 * key. actionId names the graph action. The private constructor leaves the companion factory as
 * the only way to obtain an instance.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

public class SymptomatorPeakHoursFragmentDirections private constructor() {
    public data class ActionPeakHoursToQuestions(
        public val params: SymptomatorParams,
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // Parcelable. A type implementing neither fails only when arguments is read, not
                // when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(SymptomatorParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Resolves to the action id that the nav controller looks up in the graph when navigating.
         */
        override val actionId: Int
            get() = R.id.action_peakHours_to_questions
    }

    public companion object {
        @JvmStatic
        public fun actionPeakHoursToQuestions(params: SymptomatorParams):
                ActionPeakHoursToQuestions = ActionPeakHoursToQuestions(params)
    }
}
