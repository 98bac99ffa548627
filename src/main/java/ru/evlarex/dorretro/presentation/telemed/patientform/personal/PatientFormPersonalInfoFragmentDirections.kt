/*
 * Builds the NavDirections this screen can navigate with. Only ActionPersonalToDiseases carries
 * data: it keeps a DiseasesSelectInput and, each time arguments is read, packs it into a fresh
 * Bundle under the key "input", the same key PatientFormPersonalInfoFragmentArgs reads for this
 * screen's own input. The other five action classes have no fields, so their equality, hash code
 * and text depend only on their class. The private constructor leaves the outer class as a
 * namespace, and the companion offers a factory only for the diseases action.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput

public class PatientFormPersonalInfoFragmentDirections private constructor() {
    /**
     * Because this is a data class, two diseases actions are equal, hash alike and print alike
     * exactly when their inputs are equal.
     */
    public data class ActionPersonalToDiseases(
        public val input: DiseasesSelectInput,
    ) : NavDirections {
        /**
         * The id is the resource R.id.action_personal_to_diseases, which the navigation controller
         * looks up in the graph to find the destination.
         */
        public override val actionId: Int = R.id.action_personal_to_diseases

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on every read, so a caller that changes the returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable. For example, a class that is both Parcelable and
                // Serializable never reaches putSerializable. The test looks at the declared
                // class, and the cast that follows depends on the runtime object matching it.
                if (Parcelable::class.java.isAssignableFrom(DiseasesSelectInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiseasesSelectInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only if DiseasesSelectInput implements neither interface; in that
                    // case every read of arguments throws instead of returning a Bundle without
                    // the input.
                    throw UnsupportedOperationException(DiseasesSelectInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public class ActionPersonalToExaminations : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No input is held, so the cast to a non-null type throws
                if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    result.putParcelable("input", null as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    result.putSerializable("input", null as Serializable)
                } else {
                    throw UnsupportedOperationException(ExaminationsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * With no fields to compare, any two ActionPersonalToExaminations instances are equal; the
         * identity test only shortcuts the common case.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionPersonalToExaminations) {
                return false
            }
            return true
        }

        /**
         * Returns the class's hash code, so every instance shares one value, which matches equals
         * treating all instances as equal.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Fixed text, since there is no held input to print.
         */
        override fun toString(): String = "ActionPersonalToExaminations(input=null)"
    }

    public class ActionPersonalToChooseOperator : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No input is held, so the cast to a non-null type throws
                if (Parcelable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
                    result.putParcelable("input", null as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChooseOperatorInput::class.java)) {
                    result.putSerializable("input", null as Serializable)
                } else {
                    throw UnsupportedOperationException(ChooseOperatorInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equal to any other ActionPersonalToChooseOperator and to nothing else, because the class
         * holds no state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionPersonalToChooseOperator) {
                return false
            }
            return true
        }

        /**
         * One hash code for all instances keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionPersonalToChooseOperator(input=null)"
    }

    public class ActionPersonalToChat : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No input is held, so the cast to a non-null type throws
                if (Parcelable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putParcelable("input", null as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TelemedChatInput::class.java)) {
                    result.putSerializable("input", null as Serializable)
                } else {
                    throw UnsupportedOperationException(TelemedChatInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Follows the same rule as the other field-less actions: equality depends only on the
         * other object being an ActionPersonalToChat.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionPersonalToChat) {
                return false
            }
            return true
        }

        /**
         * The hash is class-based, so equal chat actions always share it.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionPersonalToChat(input=null)"
    }

    public class ActionPersonalToPeakHours : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No input is held, so the cast to a non-null type throws
                if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putParcelable("input", null as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putSerializable("input", null as Serializable)
                } else {
                    throw UnsupportedOperationException(PeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Any ActionPersonalToPeakHours equals any other; objects of other types, including the
         * other actions, are never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionPersonalToPeakHours) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionPersonalToPeakHours(input=null)"
    }

    public class ActionPersonalToSlowingWarning : NavDirections {
        public override val actionId: Int = 0

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No input is held, so the cast to a non-null type throws
                if (Parcelable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putParcelable("input", null as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SlowingWarningInput::class.java)) {
                    result.putSerializable("input", null as Serializable)
                } else {
                    throw UnsupportedOperationException(SlowingWarningInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Instances compare equal whenever other is an ActionPersonalToSlowingWarning, since there
         * is nothing else to compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionPersonalToSlowingWarning) {
                return false
            }
            return true
        }

        /**
         * All instances share the class hash, which is consistent with equals.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ActionPersonalToSlowingWarning(input=null)"
    }

    /**
     * The factory returns the NavDirections interface rather than the concrete class. It is the
     * only factory here, so the field-less actions are built through their public constructors.
     */
    public companion object {
        public fun actionPersonalToDiseases(input: DiseasesSelectInput): NavDirections =
            ActionPersonalToDiseases(input)
    }
}
