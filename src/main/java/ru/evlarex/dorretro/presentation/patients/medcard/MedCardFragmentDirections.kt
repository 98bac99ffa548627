/*
 * Builds the navigation actions that leave the medical-card screen; each pairs a destination
 * action id with a Bundle holding its input under "input". Every arguments getter chooses
 * putParcelable or putSerializable by testing the input's declared class, not the value, and
 * throws UnsupportedOperationException when neither interface applies. The disease-selection and
 * main-step actions are created through companion factories that return them as NavDirections; the
 * health-step action has no factory and carries no input.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.dorretro.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput

/**
 * The private constructor leaves the class as a holder for its nested actions and companion
 * factories.
 */
class MedCardFragmentDirections private constructor() {
    data class ActionMedCardToDiseases(
        val input: DiseasesSelectInput,
    ) : NavDirections {
        /**
         * The action id that the NavController pairs with the arguments Bundle to choose the
         * destination.
         */
        override val actionId: Int = R.id.action_medCard_to_diseases

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changes a caller makes to
                // one Bundle never reach the action or later reads.
                val result = Bundle()
                when {
                    // Parcelable is tested before Serializable, so a type that implements both is
                    // stored as a Parcelable.
                    Parcelable::class.java.isAssignableFrom(DiseasesSelectInput::class.java) -> {
                        result.putParcelable("input", this.input as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DiseasesSelectInput::class.java) -> {
                        result.putSerializable("input", this.input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DiseasesSelectInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                return result
            }
    }

    /**
     * As a data class, two actions wrapping equal PatientStepInput values compare equal.
     */
    data class ActionMedCardToMainStep(val input: PatientStepInput) : NavDirections {
        override val actionId = R.id.action_medCard_to_mainStep

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(PatientStepInput::class.java) ->
                        bundle.putParcelable("input", input as Parcelable)

                    Serializable::class.java.isAssignableFrom(PatientStepInput::class.java) ->
                        bundle.putSerializable("input", input as Serializable)

                    else ->
                        throw UnsupportedOperationException(PatientStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    class ActionMedCardToHealthStep : NavDirections {
        override val actionId = 0

        // The input is always null here, so both casts fail with a NullPointerException.
        @Suppress("CheckResult", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java) ->
                        bundle.putParcelable("input", null as Parcelable)

                    Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java) ->
                        bundle.putSerializable("input", null as Serializable)

                    else ->
                        throw UnsupportedOperationException(PatientFormPersonalInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }

        /**
         * The class holds no state, so any two instances are treated as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMedCardToHealthStep) return false
            return true
        }

        /**
         * The hash depends only on the class, which keeps it consistent with equals treating every
         * instance as equal.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Uses the data-class text format, with the input shown as null because the action holds
         * none.
         */
        override fun toString() = "ActionMedCardToHealthStep(input=null)"
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so callers depend on the action
         * contract rather than on the nested class.
         */
        fun actionMedCardToDiseases(input: DiseasesSelectInput): NavDirections = ActionMedCardToDiseases(input)

        fun actionMedCardToMainStep(input: PatientStepInput): NavDirections = ActionMedCardToMainStep(input)
    }
}
