/*
 * Describes each navigation action that leaves the navigator screen as an immutable value pairing
 * a destination action id with the arguments that screen expects. A caller picks an action, mostly
 * through a companion factory, and passes the resulting NavDirections to the navigation library,
 * which uses actionId to choose the transition and arguments to fill the destination's Bundle.
 * Each arguments getter builds a new Bundle, storing every argument under a fixed string key as
 * Parcelable or Serializable, depending on which interface the argument's declared type
 * implements. Actions share no state, and because each is a data class, two actions with equal
 * arguments compare equal.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput

/**
 * The private constructor leaves the outer class as a namespace only: the nested action classes
 * and the companion factories are what callers create.
 */
public class NavigatorFragmentDirections private constructor() {
    /**
     * Opens a child category, carrying the chosen category, the title of the category being left
     * and optional parent information; the companion offers no factory for it, so it is built
     * through this public constructor.
     */
    public data class ActionCategoriesToCustomCategory(
        public val category: NavigatorCategoryData,
        public val previousCategoryTitle: String?,
        public val parentInfo: NavigatorParentInfo?,
    ) : NavDirections {
        /**
         * Points at the action declared in the navigation graph; the library resolves the target
         * from this id, not from the class name.
         */
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.actionCategoriesToCustomCategory

        /**
         * A getter rather than a stored value, so each read builds a separate Bundle and changes
         * made to one returned Bundle never show up in the next.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the declared class, not at the runtime object, so within one
                // build the same branch is always taken; Parcelable is tried first, so a type
                // implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    // The destination finds the value only under this exact key, so "category" has
                    // to stay in step with the argument name it reads.
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    // Reached only when the type implements neither interface; reading arguments
                    // then fails with this exception instead of returning a Bundle.
                    throw UnsupportedOperationException(NavigatorCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null title is not skipped: the Bundle holds the key "previousCategoryTitle"
                // with a null value.
                result.putString("previousCategoryTitle", this.previousCategoryTitle)
                if (Parcelable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    // The cast is to Parcelable?, so a null parentInfo passes through and ends up
                    // as a null entry under "parentInfo" instead of failing.
                    result.putParcelable("parentInfo", this.parentInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    result.putSerializable("parentInfo", this.parentInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(NavigatorParentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the details screen; the parameter is typed as NavigatorInput.Details, so only that
     * type can travel through this action.
     */
    public data class ActionCategoriesToDetails(
        public val `input`: NavigatorInput.Details,
    ) : NavDirections {
        override public val actionId: Int = ru.evlarex.dorretro.R.id.actionCategoriesToDetails

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses NavigatorInput while the value is declared as
                // NavigatorInput.Details; the branch then casts the value itself, so that value
                // must implement the chosen interface or the cast throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigatorInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the chat from a draft, accepting only TelemedChatInput.NewChat.FromDraft and storing
     * it under "input", the same key most single-argument actions here use.
     */
    public data class ActionCategoriesToChat(
        public val `input`: TelemedChatInput.NewChat.FromDraft,
    ) : NavDirections {
        override public val actionId: Int = ru.evlarex.dorretro.R.id.actionCategoriesToChat

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // As with the details action, the interface is chosen from TelemedChatInput, while
                // the cast on the next line applies to the FromDraft value that is actually
                // carried.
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

    /**
     * Leads to the analysis-reason screen with a category and optional parent information; unlike
     * the custom-category action it carries no previous title, and it also has no companion
     * factory.
     */
    public data class ActionCategoriesToAnalysisReason(
        public val category: NavigatorCategoryData,
        public val parentInfo: NavigatorParentInfo?,
    ) : NavDirections {
        override public val actionId: Int = ru.evlarex.dorretro.R.id.actionCategoriesToAnalysisReason

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Category is written before parentInfo, so if the category type passes neither
                // check, the exception is thrown before parentInfo is examined.
                if (Parcelable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorCategoryData::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigatorCategoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    // Same null rule as in the custom-category action: a null parentInfo becomes a
                    // null entry under "parentInfo".
                    result.putParcelable("parentInfo", this.parentInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigatorParentInfo::class.java)) {
                    result.putSerializable("parentInfo", this.parentInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(NavigatorParentInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Takes the same ExaminationsInput type as the pregnancy-week action but stores it under
     * "input" rather than "examinationsInput", so the two destinations look the value up under
     * different keys.
     */
    public data class ActionCategoriesToExaminations(
        public val `input`: ExaminationsInput,
    ) : NavDirections {
        override public val actionId: Int = ru.evlarex.dorretro.R.id.actionCategoriesToExaminations

        override public val arguments: Bundle
            get() {
                val result = Bundle()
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
    }

    /**
     * Carries one ExaminationsInput under the key named after the parameter, for example a value e
     * yields a Bundle with "examinationsInput" mapped to e.
     */
    public data class ActionCategoriesToPregnancyWeek(
        public val examinationsInput: ExaminationsInput,
    ) : NavDirections {
        override public val actionId: Int = ru.evlarex.dorretro.R.id.actionCategoriesToPregnancyWeek

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    // If this key were changed to "input", a destination reading
                    // "examinationsInput" would no longer find its argument.
                    result.putParcelable("examinationsInput",
                        this.examinationsInput as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExaminationsInput::class.java)) {
                    result.putSerializable("examinationsInput",
                        this.examinationsInput as Serializable)
                } else {
                    throw UnsupportedOperationException(ExaminationsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens operator selection with a ChooseOperatorInput, stored under "input".
     */
    public data class ActionNavigatorToChooseOperator(
        public val `input`: ChooseOperatorInput,
    ) : NavDirections {
        /**
         * The graph id uses the underscore form action_navigatorToChooseOperator while the class
         * name is camel case; only this id matters when navigating.
         */
        override public val actionId: Int = ru.evlarex.dorretro.R.id.action_navigatorToChooseOperator

        override public val arguments: Bundle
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

    /**
     * Opens the measurements step of the patient form, passing its input under "input".
     */
    public data class ActionNavigatorToPatientFormMeasurements(
        public val `input`: PatientFormMeasurementsInput,
    ) : NavDirections {
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.action_navigatorToPatientFormMeasurements

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Both the check and the cast involve PatientFormMeasurementsInput, so whichever
                // branch is chosen, the carried value matches it.
                if (Parcelable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientFormMeasurementsInput::class.java.name+
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the peak-hours screen, passing a PeakHoursInput under "input".
     */
    public data class ActionNavigatorToPeakHours(
        public val `input`: PeakHoursInput,
    ) : NavDirections {
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.action_navigatorToPeakHours

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the other actions, the first interface the type implements decides how the
                // value is stored, and the else branch is reached only when it implements neither.
                if (Parcelable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PeakHoursInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PeakHoursInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Accepts only PatientFormPersonalInput.NavigatorInput, while the interface test below looks
     * at PatientFormPersonalInput.
     */
    public data class ActionNavigatorToPersonalInfo(
        public val `input`: PatientFormPersonalInput.NavigatorInput,
    ) : NavDirections {
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.action_navigatorToPersonalInfo

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                    // The cast applies to the carried NavigatorInput value, which must implement
                    // the interface picked from PatientFormPersonalInput, or a ClassCastException
                    // is thrown here.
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
     * Opens the main patient form with a PatientFormMainInput.NavigatorInput; the interface is
     * picked from PatientFormMainInput, and the value is cast to it.
     */
    public data class ActionNavigatorCategoriesToPatientForm(
        public val `input`: PatientFormMainInput.NavigatorInput,
    ) : NavDirections {
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.action_navigatorCategoriesToPatientForm

        override public val arguments: Bundle
            get() {
                val result = Bundle()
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

    /**
     * Opens the slowing warning, passing a SlowingWarningInput under "input".
     */
    public data class ActionNavigatorToSlowingWarning(
        public val `input`: SlowingWarningInput,
    ) : NavDirections {
        override public val actionId: Int =
            ru.evlarex.dorretro.R.id.action_navigatorToSlowingWarning

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rule as elsewhere: the declared type decides the branch, and the carried
                // value is stored under "input".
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
    }

    /**
     * Factories return the abstract NavDirections type and cover ten of the twelve actions; the
     * custom-category and analysis-reason actions have none here.
     */
    public companion object {
        /**
         * Each factory forwards its argument to the matching constructor, for example
         * actionCategoriesToDetails(d) returns an action whose id is actionCategoriesToDetails and
         * whose Bundle holds d under "input".
         */
        public fun actionCategoriesToDetails(input: NavigatorInput.Details): NavDirections =
            ActionCategoriesToDetails(input)

        public fun actionCategoriesToChat(input: TelemedChatInput.NewChat.FromDraft): NavDirections =
            ActionCategoriesToChat(input)

        public fun actionCategoriesToExaminations(input: ExaminationsInput): NavDirections =
            ActionCategoriesToExaminations(input)

        /**
         * The parameter name examinationsInput is also the Bundle key this action writes.
         */
        public fun actionCategoriesToPregnancyWeek(examinationsInput: ExaminationsInput): NavDirections =
            ActionCategoriesToPregnancyWeek(examinationsInput)

        public fun actionNavigatorToChooseOperator(input: ChooseOperatorInput): NavDirections =
            ActionNavigatorToChooseOperator(input)

        public fun actionNavigatorToPatientFormMeasurements(input: PatientFormMeasurementsInput): NavDirections =
            ActionNavigatorToPatientFormMeasurements(input)

        public fun actionNavigatorToPeakHours(input: PeakHoursInput): NavDirections =
            ActionNavigatorToPeakHours(input)

        public fun actionNavigatorToPersonalInfo(input: PatientFormPersonalInput.NavigatorInput): NavDirections =
            ActionNavigatorToPersonalInfo(input)

        public fun actionNavigatorCategoriesToPatientForm(input: PatientFormMainInput.NavigatorInput): NavDirections =
            ActionNavigatorCategoriesToPatientForm(input)

        /**
         * Like the other factories, repeated calls with equal inputs return actions that are
         * equal, because equality comes from the data class fields.
         */
        public fun actionNavigatorToSlowingWarning(input: SlowingWarningInput): NavDirections =
            ActionNavigatorToSlowingWarning(input)
    }
}
