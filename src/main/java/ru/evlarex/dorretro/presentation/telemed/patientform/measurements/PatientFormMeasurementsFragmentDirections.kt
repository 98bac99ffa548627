/*
 * Builds navigation directions from the patient form measurements screen to six destinations: peak
 * hours, slowing warning, operator choice, examinations, pregnancy week and chat. Callers go
 * through the companion factories, which wrap a typed input in a NavDirections object that pairs a
 * fixed action id from R.id with an arguments Bundle. Each direction class holds exactly one value
 * and writes it into a new Bundle under a string key each time the arguments are read. Equality,
 * hashing and printing all depend on that single value.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput

/**
 * The private constructor leaves the companion factories and the nested classes as the only entry
 * points.
 */
class PatientFormMeasurementsFragmentDirections private constructor() {
    public companion object {
        /**
         * The return type is the NavDirections interface, so callers depend only on the action id
         * and the arguments, not on the concrete class.
         */
        fun actionMeasurementsToPeakHours(input: PeakHoursInput): NavDirections = ActionMeasurementsToPeakHours(input)

        fun actionMeasurementsToSlowingWarning(input: SlowingWarningInput): NavDirections =
            ActionMeasurementsToSlowingWarning(input)

        fun actionMeasurementsToChooseOperator(input: ChooseOperatorInput): NavDirections =
            ActionMeasurementsToChooseOperator(input)

        fun actionPatientFormMeasurementsToExaminations(input: ExaminationsInput): NavDirections =
            ActionPatientFormMeasurementsToExaminations(input)

        /**
         * This factory's parameter and Bundle key are both examinationsInput rather than input, so
         * the receiving screen must read that key.
         */
        fun actionPatientFormMeasurementsToPregnancyWeek(examinationsInput: ExaminationsInput): NavDirections =
            ActionPatientFormMeasurementsToPregnancyWeek(examinationsInput)

        /**
         * Only the FromDraft case of TelemedChatInput.NewChat is accepted here, so other chat
         * inputs cannot be routed from this screen.
         */
        fun actionPatientFormMeasurementsToChat(input: TelemedChatInput.NewChat.FromDraft): NavDirections =
            ActionPatientFormMeasurementsToChat(input)
    }

    public class ActionMeasurementsToPeakHours(
        public val input: PeakHoursInput,
    ) : NavDirections {
        /**
         * The id is fixed for the class, and the navigation graph must declare an action with this
         * id from the current destination.
         */
        public override val actionId: Int =
                ru.evlarex.dorretro.R.id.action_measurements_to_peakHours

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
        // The test checks the declared class, not the runtime object, so the branch taken is the
        // same for every instance, and Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
            // Enum types reach this branch because every Java enum implements Serializable.
            result.putSerializable("input", this.input as Serializable)
        } else {
            // The failure happens when arguments is read, not when the direction object is built.
            throw UnsupportedOperationException(PeakHoursInput::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
            }

        /**
         * Only input is compared, because actionId is the same constant for every instance of this
         * class; two directions built from equal PeakHoursInput values are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other is ActionMeasurementsToPeakHours) {
                if (this.input != other.input) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        /**
         * This hashes the same single field that equals compares, so equal directions give equal
         * hash codes.
         */
        public override fun hashCode(): Int = this.input.hashCode()

        /**
         * The text includes the input's own toString output, so what it shows depends on that
         * type.
         */
        public override fun toString(): String = "ActionMeasurementsToPeakHours(input=${this.input})"
    }

    public class ActionMeasurementsToSlowingWarning(
        public val input: SlowingWarningInput,
    ) : NavDirections {
        /**
         * The id must belong to an action in the graph that leaves from the measurements screen.
         */
        public override val actionId: Int =
                ru.evlarex.dorretro.R.id.action_measurements_to_slowingWarning

        public override val arguments: Bundle
            get() {
                val result = Bundle()
        // As in the other direction classes, the branch depends only on how SlowingWarningInput is
        // declared.
        if (Parcelable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(SlowingWarningInput::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
            }

        /**
         * Equality depends only on the wrapped SlowingWarningInput.
         */
        public override fun equals(other: Any?): Boolean {
            if (other is ActionMeasurementsToSlowingWarning) {
                if (this.input != other.input) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = this.input.hashCode()

        public override fun toString(): String =
                "ActionMeasurementsToSlowingWarning(input=${this.input})"
    }

    public class ActionMeasurementsToChooseOperator(
        public val input: ChooseOperatorInput,
    ) : NavDirections {
        /**
         * The id selects the operator choice action, and ChooseOperatorInput travels under the
         * input key.
         */
        public override val actionId: Int =
                ru.evlarex.dorretro.R.id.action_measurements_to_chooseOperator

        public override val arguments: Bundle
            get() {
                val result = Bundle()
        // If ChooseOperatorInput implements neither interface, every read of arguments throws.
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

        public override fun equals(other: Any?): Boolean {
            if (other is ActionMeasurementsToChooseOperator) {
                if (this.input != other.input) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = this.input.hashCode()

        public override fun toString(): String =
                "ActionMeasurementsToChooseOperator(input=${this.input})"
    }

    /**
     * This class and ActionPatientFormMeasurementsToPregnancyWeek both carry an ExaminationsInput
     * but write it under different keys.
     */
    public class ActionPatientFormMeasurementsToExaminations(
        public val input: ExaminationsInput,
    ) : NavDirections {
        public override val actionId: Int =
                ru.evlarex.dorretro.R.id.action_patientForm_measurements_to_examinations

        public override val arguments: Bundle
            get() {
                val result = Bundle()
        // The value is stored under the key input, which the examinations screen must read.
        if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(ExaminationsInput::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
            }

        public override fun equals(other: Any?): Boolean {
            if (other is ActionPatientFormMeasurementsToExaminations) {
                if (this.input != other.input) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = this.input.hashCode()

        public override fun toString(): String = "ActionPatientFormMeasurementsToExaminations(input=${this.input})"
    }

    public class ActionPatientFormMeasurementsToPregnancyWeek(
        public val examinationsInput: ExaminationsInput,
    ) : NavDirections {
        /**
         * Here the id is referenced through the imported R rather than the fully qualified name;
         * it resolves to the same resource class.
         */
        public override val actionId: Int = R.id.action_patientFormMeasurements_to_pregnancyWeek

        public override val arguments: Bundle
            get() {
                val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
            // The key matches the property name examinationsInput, not input.
            result.putParcelable("examinationsInput", this.examinationsInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
            result.putSerializable("examinationsInput", this.examinationsInput as Serializable)
        } else {
            throw UnsupportedOperationException(ExaminationsInput::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
            }

        public override fun equals(other: Any?): Boolean {
            if (other is ActionPatientFormMeasurementsToPregnancyWeek) {
                // Only examinationsInput is compared, so the same ExaminationsInput gives equal
                // directions in both classes' own terms, but objects of the two classes are never
                // equal to each other.
                if (this.examinationsInput != other.examinationsInput) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        public override fun hashCode(): Int = this.examinationsInput.hashCode()

        public override fun toString(): String = "ActionPatientFormMeasurementsToPregnancyWeek(examinationsInput=${this.examinationsInput})"
    }

    public class ActionPatientFormMeasurementsToChat(
        public val input: TelemedChatInput.NewChat.FromDraft,
    ) : NavDirections {
        /**
         * The chat action id is read from the imported R.
         */
        public override val actionId: Int = R.id.action_patientFormMeasurements_to_chat

        public override val arguments: Bundle
            get() {
                val result = Bundle()
        // The interface test is made on the TelemedChatInput type, while the cast is applied to
        // the FromDraft value held in input.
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

        public override fun equals(other: Any?): Boolean {
            if (other is ActionPatientFormMeasurementsToChat) {
                if (this.input != other.input) {
                    return false
                }
            } else {
                return false
            }
            return true
        }

        /**
         * Hashing uses the FromDraft value alone, which matches equals.
         */
        public override fun hashCode(): Int = this.input.hashCode()

        public override fun toString(): String =
                "ActionPatientFormMeasurementsToChat(input=${this.input})"
    }
}
