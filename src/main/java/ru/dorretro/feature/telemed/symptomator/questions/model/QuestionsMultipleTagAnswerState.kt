/*
 * Keeps the answer models picked for a tag-style question in a Compose state list and reports,
 * through a derived state, whether a REQUIRED question has at least one pick. Callers change the
 * list in place. The Parcel form is the question followed by the picked models in list order, read
 * back in that order.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.core.os.ParcelCompat

@Stable
internal class QuestionsMultipleTagAnswerState(
    override val question: SymptomatorQuestionUiModel,
    initialValues: List<SymptomatorAnswerUiModel>,
) : QuestionsAnswerState(question) {
    override fun describeContents(): Int = 0

    /**
     * Lazy, so it can read selectedValues declared below; an OPTIONAL or missing requirement is
     * always valid.
     */
    private val isValidState =
        derivedStateOf {
            when (question.requirementType) {
                QuestionRequirement.REQUIRED -> selectedValues.isNotEmpty()
                QuestionRequirement.OPTIONAL, null -> true
            }
        }

    /**
     * Copied from initialValues, so later changes leave the caller's list alone; duplicates in
     * initialValues are kept.
     */
    internal val selectedValues = mutableStateListOf<SymptomatorAnswerUiModel>().apply { addAll(initialValues) }
    val selectedValuesView = selectedValues

    /**
     * True while nothing is picked.
     */
    override val isFull: Boolean get() = selectedValues.isEmpty()

    override val isRequired: Boolean get() = isValidState.value

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(question, flags)
        parcel.writeParcelableArray(selectedValues.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsMultipleTagAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsMultipleTagAnswerState {
            val question =
                ParcelCompat.readParcelable(
                    parcel,
                    SymptomatorQuestionUiModel::class.java.classLoader,
                    SymptomatorQuestionUiModel::class.java,
                )!!

            // The !! throws if the array reads back as null; writeToParcel writes toTypedArray,
            // which is never null.
            val initialValues =
                ParcelCompat.readParcelableArrayTyped(
                    parcel,
                    SymptomatorAnswerUiModel::class.java.classLoader,
                    SymptomatorAnswerUiModel::class.java,
                )!!

            @Suppress("UNCHECKED_CAST")
            val values = initialValues.toList() as List<SymptomatorAnswerUiModel>

            return QuestionsMultipleTagAnswerState(question, values)
        }

        override fun newArray(size: Int): Array<QuestionsMultipleTagAnswerState?> = arrayOfNulls(size)
    }
}
