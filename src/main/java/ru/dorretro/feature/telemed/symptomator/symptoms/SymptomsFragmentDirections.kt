/*
 * Describes the seven navigation moves that start from the symptoms screen. Each move is a small
 * value object implementing NavDirections that pairs one action id with one typed payload.
 * NavDirections is the androidx.navigation contract in which actionId selects the route and the
 * arguments Bundle is delivered to the destination. Each arguments getter builds a fresh Bundle
 * holding a single entry. It chooses putParcelable or putSerializable from the payload's declared
 * class and throws if neither interface fits. Equality and hashing depend only on the payload, so
 * two directions of the same class with equal payloads compare equal.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.feature.telemed.symptomator.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchInput
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput

/**
 * The outer class holds no state and serves only as a namespace; the nested direction classes and
 * the companion factories are the whole API.
 */
class SymptomsFragmentDirections {

    /**
     * Direction to the symptom search destination; its single payload is stored under the Bundle
     * key "input", and the receiving screen must read that same key.
     */
    public class ActionSymptomsToSymptomatorSearch(
        public val input: SymptomatorSearchInput,
    ) : NavDirections {
        /**
         * Read on each access from this module's R class; the action must exist in the module's
         * navigation resources or this reference does not compile.
         */
        override val actionId: Int
            get() = R.id.actionSymptomsToSymptomatorSearch

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so two reads of arguments give two separate
                // Bundles, and a failure below repeats on each read.
                val result = Bundle()
                // The test runs against the declared class SymptomatorSearchInput, not the runtime
                // class of input, so a subclass that adds Parcelable does not change the branch.
                // Parcelable is checked first, so a type implementing both interfaces goes through
                // putParcelable. Example: if the class implements Parcelable, the result holds
                // exactly one entry, keyed "input".
                if (Parcelable::class.java.isAssignableFrom(SymptomatorSearchInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorSearchInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the declared class implements neither interface; the
                    // exception is thrown when arguments is read, not when the direction is
                    // constructed, so building the object alone never reveals the problem.
                    throw UnsupportedOperationException(SymptomatorSearchInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two directions are equal when they are the same instance, or when they are of exactly
         * this class and their payloads are equal by the payload's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing KClass instead of using an is check keeps equality symmetric; a null other
            // returns false before its class is read.
            if (other == null || this::class != other::class) return false

            // The cast gives access to other.input and cannot fail, because the class check above
            // has already passed.
            other as ActionSymptomsToSymptomatorSearch

            if (input != other.input) return false

            return true
        }

        /**
         * Matches equals by hashing only the payload, so equal directions give equal hashes, as
         * the equals/hashCode contract requires.
         */
        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ActionSymptomsToSymptomatorSearch(input=$input)"
    }

    /**
     * Direction to the slowing warning destination; it is built the same way as the search
     * direction, with the payload under "input" and the same Parcelable-then-Serializable choice.
     */
    public class ActionSymptomsToSlowingWarning(
        public val input: SymptomatorSlowingWarningInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToSlowingWarning

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorSlowingWarningInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SymptomatorSlowingWarningInput::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToSlowingWarning

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ActionSymptomsToSlowingWarning(input=$input)"
    }

    /**
     * Direction to the results destination, with the SymptomatorResultsInput payload under the key
     * "input".
     */
    public class ActionSymptomsToResults(
        public val input: SymptomatorResultsInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToResults

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorResultsInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SymptomatorResultsInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToResults

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ActionSymptomsToResults(input=$input)"
    }

    /**
     * Direction to the related symptoms destination; unlike the input-based actions, both its
     * payload property and its Bundle key are "params".
     */
    public class ActionSymptomsToRelatedSymptoms(
        public val params: RelatedSymptomParams,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToRelatedSymptoms

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
                    // The key here is "params", not "input"; the receiving side must read the same
                    // key or it finds no value.
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(RelatedSymptomParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToRelatedSymptoms

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int = params.hashCode()

        override fun toString(): String = "ActionSymptomsToRelatedSymptoms(params=$params)"
    }

    /**
     * Direction to the questions destination, carrying SymptomatorParams under the key "params".
     */
    public class ActionSymptomsToQuestions(
        public val params: SymptomatorParams,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToQuestions

        override val arguments: Bundle
            get() {
                val result = Bundle()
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToQuestions

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int = params.hashCode()

        override fun toString(): String = "ActionSymptomsToQuestions(params=$params)"
    }

    /**
     * Direction to the peak hours destination, carrying SymptomatorPeakHoursInput under the key
     * "input".
     */
    public class ActionSymptomsToPeakHours(
        public val input: SymptomatorPeakHoursInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToPeakHours

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorPeakHoursInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SymptomatorPeakHoursInput::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToPeakHours

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ActionSymptomsToPeakHours(input=$input)"
    }

    /**
     * Direction to the emergency symptoms destination; the property is named params although its
     * type is EmergencySymptomsInput, and the Bundle key follows the property name, "params".
     */
    public class ActionSymptomsToEmergencySymptoms(
        public val params: EmergencySymptomsInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionSymptomsToEmergencySymptoms

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java)) {
                    // Example: if EmergencySymptomsInput implements only Serializable, this check
                    // fails and the next one stores the payload with putSerializable under
                    // "params"; if it implements neither, reading arguments throws.
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(EmergencySymptomsInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionSymptomsToEmergencySymptoms

            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int = params.hashCode()

        override fun toString(): String = "ActionSymptomsToEmergencySymptoms(params=$params)"
    }

    /**
     * One factory per action, as the other directions of the graph have.
     */
    public companion object {
        @JvmStatic
        public fun actionSymptomsToSymptomatorSearch(input: SymptomatorSearchInput): ActionSymptomsToSymptomatorSearch = ActionSymptomsToSymptomatorSearch(input)

        @JvmStatic
        public fun actionSymptomsToSlowingWarning(input: SymptomatorSlowingWarningInput): ActionSymptomsToSlowingWarning = ActionSymptomsToSlowingWarning(input)

        @JvmStatic
        public fun actionSymptomsToResults(input: SymptomatorResultsInput): ActionSymptomsToResults = ActionSymptomsToResults(input)

        @JvmStatic
        public fun actionSymptomsToRelatedSymptoms(params: RelatedSymptomParams): ActionSymptomsToRelatedSymptoms = ActionSymptomsToRelatedSymptoms(params)

        @JvmStatic
        public fun actionSymptomsToQuestions(params: SymptomatorParams): ActionSymptomsToQuestions = ActionSymptomsToQuestions(params)

        @JvmStatic
        public fun actionSymptomsToPeakHours(input: SymptomatorPeakHoursInput): ActionSymptomsToPeakHours = ActionSymptomsToPeakHours(input)

        /**
         * Last factory, matching the emergency direction; its parameter is named params, so Kotlin
         * calls that use named arguments must use that name.
         */
        @JvmStatic
        public fun actionSymptomsToEmergencySymptoms(params: EmergencySymptomsInput): ActionSymptomsToEmergencySymptoms = ActionSymptomsToEmergencySymptoms(params)
    }
}
