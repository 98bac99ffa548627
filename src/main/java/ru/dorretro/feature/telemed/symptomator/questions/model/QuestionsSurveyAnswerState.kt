/*
 * Holds the Compose-observable answer state for a symptomator question that is backed by a survey.
 * It keeps the loaded result options, a map from survey question id to chosen value, and flags
 * derived from them. Answers start from the question's stored survey answers and change through
 * selectVariant. The class parcels itself so the question, options, selection, text and answers
 * survive recreation, but loading, focus, error and uiState are not written.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.os.ParcelCompat
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.SurveyState
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

@Stable
internal class QuestionsSurveyAnswerState(
    question: SymptomatorQuestionUiModel,
    initialResults: List<SurveyResultUiModel>
) : QuestionsAnswerState(question), Parcelable, SurveyState {
    override val question = question
    override val info = question.survey?.surveyInfo
    override val options: SnapshotStateList<SurveyResultUiModel> = mutableStateListOf()
    val answersState: SnapshotStateMap<Int, Int> = mutableStateMapOf()
    override val answers: Map<Int, Int>
        get() = answersState.toMap()
    var selectedId: Int? by mutableStateOf(null)
    var textValue: String by mutableStateOf("")
    val uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Loading)
    /**
     * True only when results are loaded (Content) and there is one option per survey question. For
     * example, 3 survey questions need exactly 3 options, while a question with no survey counts
     * as 0, so Content with no options is answered.
     */
    override val isAnswered by derivedStateOf {
        uiState.value is UiState.Content && options.size == (question.survey?.questions?.size ?: 0)
    }
    override val isSubmitting get() = true
    /**
     * Valid once loaded with its results and every survey question has an answer.
     */
    override val isValid by derivedStateOf { isAnswered && variants.all { answersState.containsKey(it.id) } }
    override val variants = question.survey?.questions ?: emptyList()
    override val statusText = ""


    override val isRequired: Boolean by derivedStateOf {
        isAnswered
    }
    val loadingState = mutableStateOf(false)
    /**
     * Reads through to loadingState, so toggling loadingState.value locks or unlocks the answer.
     */
    override val isLocked by loadingState
    val focusedIndex: MutableState<Int?> = mutableStateOf(null)
    val errorState: MutableState<Int?> = mutableStateOf(null)

    override fun setSelectedIndex(position: Int?) {
        focusedIndex.value = position
    }

    /**
     * Replaces any earlier value for the same key, so each survey question keeps a single answer;
     * the snapshot write makes isValid recompute.
     */
    override fun selectVariant(key: Int, value: Int) {
        answersState[key] = value
    }

    /**
     * Seeds answers from the question's stored survey answers and options from the given results;
     * createFromParcel layers parcelled answers on top afterwards.
     */
    init {
        answersState.clear()
        answersState.putAll(question.survey?.answers ?: emptyMap())
        options.clear()
        options.addAll(initialResults)
    }

    override val isFull: Boolean
        get() = options.isEmpty()

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel. Answers go out as a keys
     * array and a values array that are paired by position when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
        parcel.writeParcelableArray(options.toTypedArray(), flags)
        parcel.writeInt(selectedId.orNegativeOne())
        parcel.writeString(textValue)
        parcel.writeIntArray(answers.keys.toIntArray())
        parcel.writeIntArray(answers.values.toIntArray())
    }

    companion object CREATOR : Parcelable.Creator<QuestionsSurveyAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsSurveyAnswerState {
            val question = ParcelCompat.readParcelable(
                parcel,
                SymptomatorQuestionUiModel::class.java.classLoader,
                SymptomatorQuestionUiModel::class.java
            )!!
            @Suppress("UNCHECKED_CAST")
            val options = (ParcelCompat.readParcelableArrayTyped(
                parcel,
                SurveyResultUiModel::class.java.classLoader,
                SurveyResultUiModel::class.java
            ) as? Array<Parcelable>)!!.asList() as List<SurveyResultUiModel>
            // Any negative int reads back as null.
            val selectedId = parcel.readInt().takeIf { it >= 0 }
            val textValue = parcel.readString() ?: ""
            val keys = parcel.createIntArray()!!.asList()
            val values = parcel.createIntArray()!!.asList()
            return QuestionsSurveyAnswerState(question, options).apply {
                this.selectedId = selectedId
                this.textValue = textValue
                // Pairs keys with values by index and puts them into answersState, replacing
                // answers seeded in init for the same key; for example, seeded {1=2} plus
                // parcelled keys [1] and values [5] gives {1=5}.
                keys.zip(values).toMap(answersState)
            }
        }

        override fun newArray(size: Int): Array<QuestionsSurveyAnswerState?> = arrayOfNulls(size)
    }
}
