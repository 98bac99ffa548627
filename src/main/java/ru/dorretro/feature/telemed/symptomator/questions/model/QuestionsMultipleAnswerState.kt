/*
 * Holds the answers picked for a question that allows several, each paired with its own comment
 * state, and derives whether the requirement is met and whether the pick can be submitted.
 * answerStates keeps one comment state per answer for the object's whole life. selectedAnswers
 * holds the picked subset of those same instances, so a comment typed before deselecting survives
 * reselection. Only selected states are parcelled, and on restore they seed both lists.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.core.os.ParcelCompat

@Stable
internal class QuestionsMultipleAnswerState(
    override val question: SymptomatorQuestionUiModel,
    initialAnswerStates: List<QuestionsAnswerCommentState>,
) : QuestionsAnswerState(question), PostValidatedAnswer {
    /**
     * Runs lazily on read, so it may use the lists declared below. For REQUIRED only picks equal
     * to one of the question's own answers count, so a pick outside question.answers leaves this
     * false.
     */
    val validityState = derivedStateOf {
        when (question.requirementType) {
            QuestionRequirement.REQUIRED ->
                answerStates
                    .any { state ->
                        selectedAnswers.any { it.answer == state.answer }
                    }

            QuestionRequirement.OPTIONAL,
            null -> true
        }
    }

    val submittableState =
        derivedStateOf {
            // Example: two picks, one with hasComment and a comment of only spaces, give false; an
            // empty selection is never submittable, even when OPTIONAL.
            selectedAnswers.isNotEmpty() &&
                selectedAnswers.all { state ->
                    state.answer.hasComment.not() ||
                        state.commentState.value.isNotBlank()
                }
        }

    // One comment state per answer, reusing a restored state when the answer ids match
    private val answerStates =
        question.answers.map { model ->
            initialAnswerStates.find { it.answer.id == model.id }
                ?: QuestionsAnswerCommentState(answer = model, initialComment = model.comment)
        }
    /**
     * After restore these are the same instances as the matching answerStates entries, so comment
     * edits show through both lists.
     */
    internal val selectedAnswers = initialAnswerStates.toMutableStateList()
    /**
     * Same list object under a second name, not a copy.
     */
    val selectedAnswersView = selectedAnswers

    override fun reset() {
        selectedAnswers.forEach { state ->
            if (state.isOverflow.not()) {
                state.isFocused = true
            }
        }
    }

    override fun isValid(): Boolean = submittableState.value

    /**
     * Matches by answer equality, not id; null when the answer is not picked.
     */
    fun findStateByAnswer(answer: SymptomatorAnswerUiModel) = selectedAnswers.find { it.answer == answer }

    fun setAnswerSelected(
        selected: Boolean,
        answer: SymptomatorAnswerUiModel,
    ) {
        // Reusing the answerStates entry by id keeps its comment across deselect and reselect;
        // true for an already picked answer appends a second entry, and false removes every entry
        // equal to the answer.
        if (selected) {
            val initialState = answerStates.find { it.answer.id == answer.id }
            selectedAnswers += (initialState ?: QuestionsAnswerCommentState(answer = answer, initialComment = answer.comment))
        } else {
            selectedAnswers.removeAll { it.answer == answer }
        }
    }

    override val isFull: Boolean get() = selectedAnswers.isEmpty()

    override val isRequired: Boolean get() = validityState.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(question, flags)
        // Comments on unpicked answers are not written, so after restore those answers start again
        // from their model's comment.
        parcel.writeParcelableArray(selectedAnswers.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<QuestionsMultipleAnswerState> {
        override fun createFromParcel(parcel: Parcel): QuestionsMultipleAnswerState {
            val question =
                ParcelCompat.readParcelable(
                    parcel,
                    SymptomatorQuestionUiModel::class.java.classLoader,
                    SymptomatorQuestionUiModel::class.java,
                )!!
            val selectedAnswers =
                ParcelCompat.readParcelableArrayTyped(
                    parcel,
                    QuestionsAnswerCommentState::class.java.classLoader,
                    QuestionsAnswerCommentState::class.java,
                )!!

            @Suppress("UNCHECKED_CAST")
            val initialAnswerStates = selectedAnswers.toList() as List<QuestionsAnswerCommentState>

            return QuestionsMultipleAnswerState(question, initialAnswerStates)
        }

        override fun newArray(size: Int) = arrayOfNulls<QuestionsMultipleAnswerState?>(size)
    }
}
