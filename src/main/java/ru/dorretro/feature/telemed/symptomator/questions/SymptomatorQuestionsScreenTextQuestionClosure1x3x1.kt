/*
 * Text-change callback: each new string replaces the value of the answer state's valueState, an
 * empty string included.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState

internal class SymptomatorQuestionsScreenTextQuestionClosure1x3x1(
    private val answerState: QuestionsTextAnswerState
) : (String) -> Unit
{
    override fun invoke(newText: String) {
        answerState.valueState.value = newText
    }
}
