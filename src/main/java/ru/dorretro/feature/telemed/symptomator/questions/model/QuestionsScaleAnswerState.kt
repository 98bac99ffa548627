/*
 * Tracks one integer picked on a scale built from the question's answers, keeps it as Compose
 * state that changes only through onValueChange, and derives whether a REQUIRED question has a
 * pick. The value is parcelled as a nullable Integer, so an empty pick survives restore.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.ParcelCompat

@Stable
internal class QuestionsScaleAnswerState(
    override val question: SymptomatorQuestionUiModel,
    initialValue: Int?,
) : QuestionsAnswerState(question) {
    private val validityState =
        derivedStateOf {
            when (question.requirementType) {
                QuestionRequirement.REQUIRED -> selectedValue != null
                QuestionRequirement.OPTIONAL,
                null,
                -> true
            }
        }

    // Scale positions start at 1
    val scaleOptions = question.answers.mapIndexed { index, model -> index + 1 to model.name }
    var selectedValue by mutableStateOf(initialValue)
        private set

    fun onValueChange(value: Int) {
        selectedValue = value
    }

    /**
     * True while nothing is picked.
     */
    override val isFull: Boolean get() = selectedValue == null

    override val isRequired: Boolean get() = validityState.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(question, flags)
        // writeValue tags the type, so null is written and read back as null.
        parcel.writeValue(selectedValue)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsScaleAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsScaleAnswerState {
            val question =
                ParcelCompat.readParcelable(
                    parcel,
                    SymptomatorQuestionUiModel::class.java.classLoader,
                    SymptomatorQuestionUiModel::class.java,
                )!!

            // as? turns anything that is not an Int into null, which reads as no pick.
            val selectedValue = parcel.readValue(Int::class.java.classLoader) as? Int

            return QuestionsScaleAnswerState(question, selectedValue)
        }

        override fun newArray(size: Int): Array<QuestionsScaleAnswerState?> = arrayOfNulls(size)
    }
}
