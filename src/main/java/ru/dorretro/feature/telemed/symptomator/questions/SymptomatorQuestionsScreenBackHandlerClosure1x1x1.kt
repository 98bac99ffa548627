package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the back press on to the questions state.
 */
internal class SymptomatorQuestionsScreenBackHandlerClosure1x1x1(
    private val questionsState: QuestionsStateImpl,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; back handling runs entirely inside the questions state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        questionsState.handleBack()
    }
}
