/*
 * Stores the negation of the first reported Boolean as the pending error flag.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x4x1(
    private val answerState: QuestionsAnswerState,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Once the flag is set, later calls are ignored; for example, a first value of true stores
        // false.
        if (answerState.pendingError.value == null) {
            answerState.pendingError.value = !value
        }
    }
}
