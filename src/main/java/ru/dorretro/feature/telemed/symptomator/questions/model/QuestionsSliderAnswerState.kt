/*
 * Holds a Float slider value as Compose state, with a fixed range and step marks; the question
 * always counts as valid and never as empty. The Parcel form is the question followed by the
 * current slider value.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.ParcelCompat

@Stable
internal class QuestionsSliderAnswerState(
    question: SymptomatorQuestionUiModel,
    initialValue: Float,
) : QuestionsAnswerState(question) {
    private val isValid = true

    /**
     * The seven marks lie strictly inside this range, one per whole number between its ends.
     */
    val temperatureRange: ClosedFloatingPointRange<Float> = 34f..42f
    val temperatureSteps: List<Float> = listOf(
        35f,
        36f,
        37f,
        38f,
        39f,
        40f,
        41f,
    )

    /**
     * Callers write this MutableState directly; whatever value it holds is what writeToParcel
     * stores.
     */
    val sliderValue = mutableStateOf(initialValue)

    override val isFull: Boolean get() = false

    override val isRequired: Boolean get() = isValid

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // question here is the superclass property, since this constructor parameter is not
        // declared as a val.
        parcel.writeParcelable(question, flags)
        parcel.writeFloat(sliderValue.value)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsSliderAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsSliderAnswerState {
            val question =
                ParcelCompat.readParcelable(
                    parcel,
                    SymptomatorQuestionUiModel::class.java.classLoader,
                    SymptomatorQuestionUiModel::class.java,
                )!!
            val selectedValue = parcel.readFloat()

            return QuestionsSliderAnswerState(question, selectedValue)
        }

        override fun newArray(size: Int): Array<QuestionsSliderAnswerState?> = arrayOfNulls(size)
    }
}
