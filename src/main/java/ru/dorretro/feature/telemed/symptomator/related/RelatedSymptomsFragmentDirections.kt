/*
 * Describes the navigation actions that leave the related-symptoms screen. Each nested data class
 * pairs a fixed navigation action id with one typed argument. Its arguments getter packs that
 * argument into a new Bundle under a fixed key. A destination must read the same key: "params" for
 * the questions and emergency actions, "input" for the peak-hours, results and slowing-warning
 * actions. No state is shared, and every read of arguments builds its own Bundle.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.dorretro.feature.telemed.symptomator.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput

/**
 * The private constructor blocks instances of the outer class, so it only groups the nested action
 * types and the companion object.
 */
class RelatedSymptomsFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal params are equal and share a hash code.
     */
    data class ActionRelatedSymptomsToQuestions(val params: SymptomatorParams) : NavDirections {
        override val actionId: Int get() = R.id.action_related_symptoms_to_questions

        /**
         * This is a computed getter, so each access allocates and fills a new Bundle rather than
         * caching one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The checks test the declared class, not the runtime object. The same branch is taken
            // for every value of this type, and Parcelable wins when a type implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                // Enum types land here, because every Java enum implements Serializable.
                result.putSerializable("params", this.params as Serializable)
            } else {
                // This is reached only if the declared type implements neither interface. It then
                // fails on every read of arguments, not at construction.
                throw UnsupportedOperationException(
                    SymptomatorParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    data class ActionRelatedSymptomsToEmergencySymptoms(val params: EmergencySymptomsInput) :
        NavDirections {
        /**
         * The only difference from the questions action is the id and the argument type; the key
         * "params" is reused.
         */
        override val actionId: Int get() = R.id.action_related_symptoms_to_emergency_symptoms

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EmergencySymptomsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    data class ActionRelatedToPeakHours(val input: SymptomatorPeakHoursInput) : NavDirections {
        override val actionId: Int get() = R.id.action_related_to_peak_hours

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java)) {
                // From this action on, the key becomes "input". A destination that looks up
                // "params" here would find nothing.
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SymptomatorPeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    data class ActionRelatedToResults(val input: SymptomatorResultsInput) : NavDirections {
        override val actionId: Int get() = R.id.action_related_to_results

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
                // Results input follows the same Parcelable-then-Serializable order, so a type
                // implementing both is stored as Parcelable.
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SymptomatorResultsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    data class ActionRelatedToSlowingWarning(val input: SymptomatorSlowingWarningInput) :
        NavDirections {
        override val actionId: Int get() = R.id.action_related_to_slowing_warning

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java)) {
                // The cast cannot fail here, since the check above proved the declared type is
                // Serializable.
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SymptomatorSlowingWarningInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    /**
     * The companion object has no members, so constructing a nested class directly is the only way
     * to get an action.
     */
    companion object
}
