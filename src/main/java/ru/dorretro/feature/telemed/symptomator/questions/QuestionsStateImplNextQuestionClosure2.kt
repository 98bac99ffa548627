/*
 * Suspending callable that moves the questionnaire forward one page when navigation is allowed and
 * reports the outcome to the state's callback.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.telemed.symptomator.questions.model.PostValidatedAnswer

internal class QuestionsStateImplNextQuestionClosure2(
    private val state: QuestionsStateImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When navigation is blocked, a post-validated answer on the current page is reset and the
        // call ends.
        if (!state.canNavigate.value) {
            val answer = state.answerFor(state.currentPage())
            if (answer is PostValidatedAnswer) {
                answer.reset()
            }

            return
        }

        val currentPage = state.currentPage()
        val nextPage = state.currentPage() + 1

        // The boolean result picks the callback; for example, from page 2, success reports
        // onNextPage(2) and failure reports onValidationFailed(2).
        val nextPageSet = state.safePositionUpdate(nextPage)

        if (nextPageSet) {
            state.callback.onNextPage(currentPage)
        } else {
            state.callback.onValidationFailed(currentPage)
        }
    }
}
