package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class SymptomatorQuestionsScreenQuestionActionButtonsRowClosure1x2x1x1(
    private val state: QuestionsStateImpl,
) : suspend (CoroutineScope) -> Unit {
    /**
     * coroutineScope suspends until every coroutine started by the block finishes, so this returns
     * only after the advance completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Advances to the next question inside its own child scope
        coroutineScope(QuestionsStateImplNextQuestionClosure2(state))
    }
}
