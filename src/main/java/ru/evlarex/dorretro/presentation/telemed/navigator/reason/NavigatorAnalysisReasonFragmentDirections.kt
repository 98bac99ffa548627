/*
 * Builds navigation requests that lead away from the analysis reason screen to seven destinations:
 * the patient form, its measurements and personal info steps, peak hours, slowing warning,
 * operator choice and chat. Each nested data class pairs one action id from R.id with one typed
 * input. When the navigation library reads its arguments, that input goes into a fresh Bundle
 * under the key "input". Callers get instances through the companion factories. They hand the
 * result to a navigation controller, which matches the action id and passes the Bundle on to the
 * destination screen.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput

/**
 * The private constructor makes the outer class hold no state and never be instantiated, so the
 * nested classes and the companion are its only usable members.
 */
@StabilityInferred(parameters = 0)
class NavigatorAnalysisReasonFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions holding equal inputs compare equal and share a
     * hash code.
     */
    data class ActionAnalysisReasonToPatientForm(
        val input: PatientFormMainInput.NavigatorInput,
    ) : NavDirections {
        /**
         * The action id must exist in the navigation graph that the calling screen belongs to, or
         * navigation fails when the action is looked up.
         */
        override val actionId: Int = R.id.action_analysisReason_to_patientForm

        /**
         * Because this is a getter, every read builds a new Bundle from the current input, and no
         * Bundle is kept between reads.
         */
        override val arguments: Bundle
            /**
             * The suppression covers the casts below, which the compiler cannot prove from the
             * declared parameter type and which are checked only at run time.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test looks at the declared class, not the runtime object, so the same branch
                // is taken for every instance. Parcelable is tested first, so a type implementing
                // both interfaces is stored as Parcelable. If the held value does not itself
                // implement the chosen interface, the cast throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
                    // The key "input" is the name under which the receiving screen reads its
                    // argument, so both sides must use the same string.
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // This branch throws on every read of arguments, so the action cannot be used
                    // until the input type gains one of the two interfaces.
                    throw UnsupportedOperationException(
                        PatientFormMainInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The returned Bundle always holds exactly one entry, stored under the key
                // "input".
                return result
            }
    }

    data class ActionAnalysisReasonToPatientFormMeasurements(
        val input: PatientFormMeasurementsInput,
    ) : NavDirections {
        /**
         * The action id targets the measurements step, and the argument handling follows the same
         * Parcelable-then-Serializable order as the patient form action.
         */
        override val actionId: Int = R.id.action_analysisReason_to_patientFormMeasurements

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PatientFormMeasurementsInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionAnalysisReasonToPeakHours(
        val input: PeakHoursInput,
    ) : NavDirections {
        /**
         * The action id opens the peak hours screen, and the Bundle layout is the same single
         * "input" entry.
         */
        override val actionId: Int = R.id.action_analysisReason_to_peakHours

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PeakHoursInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionAnalysisReasonToPersonalInfo(
        val input: PatientFormPersonalInput.NavigatorInput,
    ) : NavDirections {
        override val actionId: Int = R.id.action_analysisReason_to_personalInfo

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The class tested is the outer PatientFormPersonalInput, while the value stored
                // is the nested NavigatorInput, so the cast is what ties the two together.
                if (Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PatientFormPersonalInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionAnalysisReasonToSlowingWarning(
        val input: SlowingWarningInput,
    ) : NavDirections {
        /**
         * The action id opens the slowing warning screen, and its input is stored with the same
         * single key.
         */
        override val actionId: Int = R.id.action_analysisReason_to_slowingWarning

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SlowingWarningInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionAnalysisReasonToChooseOperator(
        val input: ChooseOperatorInput,
    ) : NavDirections {
        /**
         * The action id opens operator selection, and the ChooseOperatorInput class decides which
         * put method is used.
         */
        override val actionId: Int = R.id.action_analysisReason_to_chooseOperator

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ChooseOperatorInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Only the FromDraft variant of a new chat is accepted, so this screen cannot open an existing
     * chat through this action.
     */
    data class ActionAnalysisReasonToChat(
        val input: TelemedChatInput.NewChat.FromDraft,
    ) : NavDirections {
        override val actionId: Int = R.id.action_analysisReason_to_chat

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check runs on the TelemedChatInput class while the value is a FromDraft. If
                // the outer class qualifies, the value is cast and stored under the same "input"
                // key.
                if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TelemedChatInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The companion provides factory functions that build the nested action classes.
     */
    companion object {
        /**
         * Each factory returns the NavDirections interface rather than the concrete class, so
         * callers depend only on actionId and arguments.
         */
        fun actionAnalysisReasonToPatientForm(input: PatientFormMainInput.NavigatorInput): NavDirections =
            ActionAnalysisReasonToPatientForm(input)

        fun actionAnalysisReasonToPatientFormMeasurements(input: PatientFormMeasurementsInput): NavDirections =
            ActionAnalysisReasonToPatientFormMeasurements(input)

        fun actionAnalysisReasonToPeakHours(input: PeakHoursInput): NavDirections =
            ActionAnalysisReasonToPeakHours(input)

        fun actionAnalysisReasonToPersonalInfo(input: PatientFormPersonalInput.NavigatorInput): NavDirections =
            ActionAnalysisReasonToPersonalInfo(input)

        fun actionAnalysisReasonToSlowingWarning(input: SlowingWarningInput): NavDirections =
            ActionAnalysisReasonToSlowingWarning(input)

        fun actionAnalysisReasonToChooseOperator(input: ChooseOperatorInput): NavDirections =
            ActionAnalysisReasonToChooseOperator(input)

        /**
         * Like the other factories, this one does no validation: it wraps the input, and any
         * serialization failure surfaces only when arguments is read.
         */
        fun actionAnalysisReasonToChat(input: TelemedChatInput.NewChat.FromDraft): NavDirections =
            ActionAnalysisReasonToChat(input)
    }
}
