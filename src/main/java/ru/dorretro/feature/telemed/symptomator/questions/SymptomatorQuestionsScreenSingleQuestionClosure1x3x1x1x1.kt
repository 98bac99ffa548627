/*
 * Stores the given string as the comment text and then sets the focused flag to false, in that
 * order, on every call.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState

internal class SymptomatorQuestionsScreenSingleQuestionClosure1x3x1x1x1(
    private val state: QuestionsAnswerCommentState,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.commentState.value = p1
        state.focusedState.value = false
    }
}
