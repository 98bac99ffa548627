/*
 * Describes each navigation action from the custom-category screen as a NavDirections value. Each
 * one pairs a fixed action id with a Bundle that carries one object under the key "input". The
 * navigation controller uses actionId to pick the destination and arguments to hand the input
 * over, and the target screen reads it back by that same key. All seven action classes follow one
 * pattern and differ only in their id and input type. The outer class has a private constructor
 * and an empty companion, so it is never instantiated and serves only as a namespace.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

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

@StabilityInferred(parameters = 0)
public class NavigatorCustomCategoryFragmentDirections private constructor() {
    /**
     * Data class equality covers only input, because actionId is declared in the body; two
     * instances with equal inputs compare equal and navigate identically.
     */
    public data class ActionCustomCategoryToSlowingWarning(
        public val input: SlowingWarningInput,
    ) : NavDirections {
        /**
         * The id is fixed per class, and navigation resolves it as an action of the current
         * destination in the navigation graph.
         */
        public override val actionId: Int = R.id.action_custom_category_to_slowing_warning

        /**
         * The suppressed warning concerns the casts below, which are checked only at run time.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes to one returned
                // Bundle do not reach later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable. The test looks at the class, so the branch taken is the same
                // for every instance.
                if (Parcelable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // This is reached only if the input type implements neither interface, and the
                    // failure then surfaces when arguments is read, not when the action is
                    // constructed.
                    throw UnsupportedOperationException(SlowingWarningInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionCustomCategoryToPeakHours(
        public val input: PeakHoursInput,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_peak_hours

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The returned bundle holds exactly one entry, "input"; the destination must read
                // it with that key.
                return result
            }
    }

    public data class ActionCustomCategoryToPatientFormMeasurements(
        public val input: PatientFormMeasurementsInput,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_patient_form_measurements

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientFormMeasurementsInput::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionCustomCategoryToPatientForm(
        public val input: PatientFormMainInput.NavigatorInput,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_patient_form

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen by testing PatientFormMainInput, while the property is
                // typed PatientFormMainInput.NavigatorInput; the cast then applies to the actual
                // input instance.
                if (Parcelable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientFormMainInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionCustomCategoryToChooseOperator(
        public val input: ChooseOperatorInput,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_choose_operator

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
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
    }

    public data class ActionCustomCategoryToChat(
        public val input: TelemedChatInput.NewChat.FromDraft,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_chat

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the patient form action, the test uses TelemedChatInput while the property
                // is typed TelemedChatInput.NewChat.FromDraft.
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

    public data class ActionCustomCategoryToPersonalInfo(
        public val input: PatientFormPersonalInput.NavigatorInput,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_custom_category_to_personal_info

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses PatientFormPersonalInput, while the stored value is the
                // PatientFormPersonalInput.NavigatorInput held in input.
                if (Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientFormPersonalInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Declares no members; it gives callers a Companion type on which extension functions can be
     * defined.
     */
    public companion object
}
