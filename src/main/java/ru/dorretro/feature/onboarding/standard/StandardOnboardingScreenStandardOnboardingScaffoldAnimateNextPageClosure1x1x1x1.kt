/*
 * Holds a pager state and a target page index as a suspend function object that runs inside a
 * coroutine.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class StandardOnboardingScreenStandardOnboardingScaffoldAnimateNextPageClosure1x1x1x1(
    private val pagerState: PagerState,
    private val nextPage: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation to nextPage finishes.
        pagerState.animateScrollToPage(nextPage)
    }
}
