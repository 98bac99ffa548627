/*
 * Holds the one answer picked for a single-choice question with its comment state, and derives
 * whether the requirement is met and whether the pick can be submitted. answerStates keeps a
 * comment state per answer. selectAnswer swaps selectedState between those instances, so switching
 * away and back keeps a typed comment. Only the selected state is parcelled; on restore it
 * replaces the matching entry in answerStates.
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
internal class QuestionsSingleAnswerState(
    override val question: SymptomatorQuestionUiModel,
    initialState: QuestionsAnswerCommentState?,
) : QuestionsAnswerState(question), PostValidatedAnswer {

    /**
     * A restored state whose answer id matches replaces the fresh one, so selectedState and this
     * list share the same instance.
     */
    val answerStates = question.answers.map { model ->
        if (initialState != null && initialState.answer?.id == model.id) {
            initialState
        } else {
            QuestionsAnswerCommentState(
                answer = model,
                initialComment = model.comment,
            )
        }
    }

    var selectedState by mutableStateOf(initialState)
        private set

    val validityState =
        derivedStateOf {
            when (question.requirementType) {
                QuestionRequirement.REQUIRED -> selectedState != null
                QuestionRequirement.OPTIONAL,
                null,
                -> true
            }
        }

    val submittableState =
        derivedStateOf {
            // Example: OPTIONAL with nothing picked gives true && (false || false), which is
            // false; a picked answer that needs a comment passes only once the comment is not
            // blank.
            validityState.value &&
                (selectedState?.answer?.hasComment?.not() ?: false ||
                    selectedState?.commentState?.value?.isNotBlank() ?: false)
        }

    fun selectAnswer(answer: SymptomatorAnswerUiModel) {
        // Compares by equality, so picking the current answer again changes nothing; otherwise the
        // id lookup reuses that answer's stored comment state.
        if (selectedState?.answer != answer) {
            val state = answerStates.find { it.answer.id == answer.id }
            // An answer outside question.answers gets a fresh state that answerStates does not
            // keep.
            selectedState = if (state == null) {
                QuestionsAnswerCommentState(
                    answer = answer,
                    initialComment = answer.comment,
                )
            } else {
                state
            }
        }
    }

    override fun reset() {
        selectedState?.takeIf { it.isOverflow.not() }?.isFocused = true
    }

    override fun isValid(): Boolean = submittableState.value

    override val isFull: Boolean get() = selectedState == null

    override val isRequired: Boolean get() = validityState.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(question, flags)
        // May be null; the reader below has no !! for this field, so an empty pick restores as
        // null.
        parcel.writeParcelable(selectedState, flags)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsSingleAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsSingleAnswerState {
            val question =
                ParcelCompat.readParcelable(
                    parcel,
                    SymptomatorQuestionUiModel::class.java.classLoader,
                    SymptomatorQuestionUiModel::class.java,
                )!!

            val selectedState: QuestionsAnswerCommentState? =
                ParcelCompat.readParcelable(
                    parcel,
                    QuestionsAnswerCommentState::class.java.classLoader,
                    QuestionsAnswerCommentState::class.java,
                )

            return QuestionsSingleAnswerState(question, selectedState)
        }

        override fun newArray(size: Int): Array<QuestionsSingleAnswerState?> = arrayOfNulls(size)
    }
}
