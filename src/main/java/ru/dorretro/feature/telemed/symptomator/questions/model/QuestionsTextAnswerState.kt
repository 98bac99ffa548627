/*
 * Holds the Compose-observable text of a free-text symptomator answer and parcels the question and
 * text so they survive recreation.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.ParcelCompat

@Stable
internal class QuestionsTextAnswerState(
    question: SymptomatorQuestionUiModel,
    initialValue: String
) : QuestionsAnswerState(question), Parcelable {
    override val question = question
    val valueState = mutableStateOf(initialValue)
    val value by valueState
    /**
     * True only for a required question whose text has a non-whitespace character; for example, "
     * " gives false even when the question is required.
     */
    override val isRequired: Boolean by derivedStateOf {
        question.isRequired && value.isNotBlank() && value.isNotEmpty()
    }
    val hasValue: Boolean by derivedStateOf {
        value.isNotBlank()
    }
    /**
     * True while the text is empty or whitespace only.
     */
    override val isFull: Boolean
        get() = value.isBlank()

    override fun describeContents(): Int = 0

    /**
     * Writes the question and then the text; createFromParcel reads them in this order and turns a
     * null string into "".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsTextAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsTextAnswerState {
            val question = ParcelCompat.readParcelable(
                parcel,
                SymptomatorQuestionUiModel::class.java.classLoader,
                SymptomatorQuestionUiModel::class.java
            )!!
            val value = parcel.readString() ?: ""
            return QuestionsTextAnswerState(question, value)
        }

        override fun newArray(size: Int): Array<QuestionsTextAnswerState?> = arrayOfNulls(size)
    }
}
