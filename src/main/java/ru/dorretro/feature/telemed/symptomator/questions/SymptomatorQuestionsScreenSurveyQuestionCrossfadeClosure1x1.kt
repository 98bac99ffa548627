/*
 * Suspend action that loads the survey at the captured index through the shared state; the scope
 * argument goes unused.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope

internal class SymptomatorQuestionsScreenSurveyQuestionCrossfadeClosure1x1(
    private val state: QuestionsStateImpl,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.loadSurvey(index)
    }
}
