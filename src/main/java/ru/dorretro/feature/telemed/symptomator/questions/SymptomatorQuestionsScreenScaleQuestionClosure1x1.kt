/*
 * Writes each chosen scale value, null included, into the answer's selectedValue state, replacing
 * the previous selection.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState

internal class SymptomatorQuestionsScreenScaleQuestionClosure1x1(
    private val answer: QuestionsScaleAnswerState,
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        answer.selectedValue.value = p1
    }
}
