/*
 * Builds the body of the standard onboarding scaffold from the padding it is given: a pager
 * showing one step per page, with a dots indicator under it. The pager is tied to the shared
 * PagerState and the step list. It gets its page content from a page-change helper, which is
 * remembered per coroutine scope and pager state. That helper gets the latest content callback
 * through rememberUpdatedState.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.compose.DotsIndicator
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel

/**
 * content receives the page, an optional authorization answer and a completion flag, which matches
 * the Function3 that StepCompletedAnalytics implements.
 */
internal class StandardOnboardingScreenStandardOnboardingScaffoldClosure(
    val content: (Int, Boolean?, Boolean) -> Unit,
    val pagerState: PagerState,
    val steps: List<OnboardingStepUiModel>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // Wrapping content in State lets the remembered pageChange always call the newest
        // callback, even though pageChange is not rebuilt when content changes.
        val currentOnDeeplinkError = rememberUpdatedState(content)
        // Keyed only on the scope and the pager. A new steps list on recomposition does not
        // rebuild pageChange while these two stay the same.
        val pageChange = remember(coroutineScope, pagerState) {
            StandardPagerPageChange(pagerState, steps, coroutineScope, currentOnDeeplinkError)
        }
        val pagerVerticalInsetSpace = 16.dp
        Column(
            modifier = Modifier.padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With user scrolling turned off, swipes do nothing, and the page moves only when code
            // scrolls pagerState.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
                pageContent = StandardOnboardingScreenStandardOnboardingScaffoldClosure1x1x1(steps, pageChange),
            )
            // The same 16 dp gap sits above and below the indicator.
            Spacer(Modifier.height(pagerVerticalInsetSpace))
            DotsIndicator(pagerState, Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(pagerVerticalInsetSpace))
        }
    }
}
