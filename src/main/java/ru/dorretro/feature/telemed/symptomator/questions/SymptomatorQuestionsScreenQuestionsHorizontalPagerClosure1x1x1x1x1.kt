/*
 * Suspending callback that scrolls the state's scrollState to the answer's selected index,
 * ignoring the scope argument it receives.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x1x1x1(
    private val state: QuestionsStateImpl,
    private val answerState: QuestionsAnswerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // selectedIndex is read at call time, so the latest selection is used.
        state.scrollState.scrollTo(answerState.selectedIndex.intValue)
    }
}
