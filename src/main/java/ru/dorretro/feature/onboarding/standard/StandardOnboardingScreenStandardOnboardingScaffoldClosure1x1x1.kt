/*
 * Renders one pager page: it takes the step at the page index and draws the composable for that
 * step's kind, passing the shared step-action callback through.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel

/**
 * The steps list must cover every page index the pager can ask for, since steps[page] is read
 * directly and throws for an index outside the list.
 */
internal class StandardOnboardingScreenStandardOnboardingScaffoldClosure1x1x1(
    private val steps: List<OnboardingStepUiModel>,
    private val onStepAction: (
        action: OnboardingStepEvent
    ) -> Unit,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // Default steps go to OnboardingDefaultStep and Notifications steps go to
        // OnboardingNotificationStep; each page remembers its own scroll state, so content taller
        // than the page scrolls vertically and separately.
        when (val step = steps[page]) {
            is OnboardingStepUiModel.Default -> OnboardingDefaultStep(
                step = step,
                onStepAction = onStepAction,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState()),
            )

            is OnboardingStepUiModel.Notifications -> OnboardingNotificationStep(
                notifications = step,
                onStepAction = onStepAction,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState()),
            )
        }
    }
}
