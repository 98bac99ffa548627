/*
 * Suspending callable that scrolls the content to the top and animates the pager to the given
 * page, as two concurrent jobs in the caller's scope.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class QuestionsStateImplAnimatePageChangeClosure2(
    private val state: QuestionsStateImpl,
    private val page: Int
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        scope.launch {
            state.scrollState.scrollTo(0)
        }

        // Only the pager animation's job is returned to the caller.
        return scope.launch {
            state.pagerState.animateScrollToPage(page = page)
        }
    }
}
