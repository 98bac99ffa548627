package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the action button's back navigation on to the questions state.
 */
internal class SymptomatorQuestionsScreenQuestionActionButtonsRowClosure1x1x1x1(
    private val questionsState: QuestionsStateImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Goes through the same handleBack as the screen's back handler, so the button and system
        // back behave the same.
        questionsState.handleBack()
    }
}
