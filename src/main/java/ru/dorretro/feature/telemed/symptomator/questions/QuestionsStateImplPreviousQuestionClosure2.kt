/*
 * Suspending callable that steps back one page, clearing errors first, then tells the callback
 * which page was left.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope

internal class QuestionsStateImplPreviousQuestionClosure2(
    private val state: QuestionsStateImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentPage = state.currentPage()

        state.clearErrors()

        val previousPage = state.currentPage() - 1

        state.safePositionUpdate(previousPage)

        // The callback runs whatever safePositionUpdate returned.
        state.callback.onPreviousPage(currentPage)
    }
}
