/*
 * Backs the health tracker onboarding step. On creation it reads the flow position and type from
 * the navigation arguments and looks up this step's screen. On the next action it logs a
 * step-completed analytics event built from that screen, then hands the position and type to the
 * caller's navigation callback.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics

class FormOnboardingHealthTrackerViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    internal val repository: OnboardingRepository
) : ViewModel() {

    internal val flowId = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    internal val flowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)
    /**
     * The cast throws if the controller returns a screen of another kind, so creating the view
     * model fails for such a flow.
     */
    internal val parentScreen = repository.screenController.getScreen(flowId, flowType) as OnboardingScreen.Parent

    /**
     * Whether a screen the user may go back to precedes this one (the back button shows then).
     */
    val hasParent = repository.screenController.isReady()

    /**
     * "Subscribe": logs the step as completed, then goes on from this screen in its flow.
     */
    fun onNextClick(onNext: (Int, OnboardingFormFlowType) -> Unit) {
        analyticsLogger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
                screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(parentScreen),
            ),
        )
        // Runs only after the event is logged, and passes the position and type read at creation
        // rather than reading them again.
        onNext(flowId, flowType)
    }

}
